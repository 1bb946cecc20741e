import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.List;

public class ComprarPredadorService implements ComprarItem
{
    /** Criação do meu mapa **/
    public Mapa meuMapa;
    Hunter hunter;

    /** Contrutores e métodos **/
    //Construtor
    public ComprarPredadorService(Mapa m, Hunter h) {  
        this.meuMapa=m;
        this.hunter = h;
    }
    
    @Override
    public boolean adicionarItem(int x, int y) {
        /* Verifica se a posição está dentro da área do mapa e
         * se já existe um ator no lugar;
         * Se existir, não permite criação do predador
         */
        if(x>=20 && x<=meuMapa.getWidth()-220 && y>=20 && y<=420 ){
            List<Actor> aux = this.meuMapa.getObjectsAt(x,y,Actor.class);
             if (aux.isEmpty()) {
                try {
                    //Adiciona o predador no mundo nas coordenadas (x,y)
                    this.meuMapa.addObject(hunter.clone(),x,y);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
       
    }
    
    public boolean checarSaldoJogador(){
        /* Retorna true se o saldo é suficiente
        */
        int saldoJogador = meuMapa.getJogador().getSaldo().getValor();
        if (saldoJogador - this.hunter.getValorCompra() < 0) {
            return false;
        } else {
            return true;
        }
    }
    
    public void realizarCompra(){
        /* Método para realizar a compra de um predador
        */
        if(this.checarNumPlantas() && this.checarSaldoJogador() ){
            //Pega posição do mouse para instanciar o predador no mapa
            int x = Greenfoot.getMouseInfo().getX();
            int y = Greenfoot.getMouseInfo().getY();
            if(this.adicionarItem(x,y)){
                // The price is charged only after the predator has been placed.
                meuMapa.getJogador().getSaldo().decreaseValor(this.hunter.getValorCompra());
            }
        }
    }
    public boolean checarNumPlantas(){
        /*Retorna true se é possivel comprar predadores 
          baseado no regra do numero de plantas*/
        
        List<Plant> plantas = meuMapa.getObjects(Plant.class);
     
        if(plantas.isEmpty()) 
            return false;
        else
            return true;
    
    }
    public void setHunter(Hunter hunter) {
        this.hunter = hunter;
    }
    
}
