import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.List;

public class ComprarPlantaService implements ComprarItem
{ 
    /** Criação do meu mapa **/
    public Mapa meuMapa;
    
    Plant planta;
    
    /** Contrutores e métodos **/
    //Construtor
    public ComprarPlantaService(Mapa m, Plant p) {  
        this.meuMapa=m;
        this.planta = p;
    }
     
    
    
    @Override
    public boolean adicionarItem(int x, int y) {
        /* Verifica se já existe um ator no lugar;
         * Se existir, não permite criação da planta */
        
        List<Actor> aux = this.meuMapa.getObjectsAt(x,y,Actor.class);
        // The spot must be empty of any actor; unlike predators, plants have no map-area bounds
        // check.
        if (aux.isEmpty()) {
            try {
                //Adiciona a planta no mundo nas coordenadas (x,y)
                this.meuMapa.addObject(new Plant(planta),x,y);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
    
    public boolean checarSaldoJogador(){
        /* Verifica se o saldo é suficiente
        */
        int saldoJogador = meuMapa.getJogador().getSaldo().getValor();
        // The balance may reach exactly zero.
        if (saldoJogador - this.planta.getValorCompra() < 0) {
            return false;
        } else {
            return true;
        }
    }
    
    public void realizarCompra(){
        /* Método para realizar a compra de uma planta
        */
        if(this.checarSaldoJogador()){
            //Pega posição do mouse para instanciar a planta no mapa
            int x = Greenfoot.getMouseInfo().getX();
            int y = Greenfoot.getMouseInfo().getY();
            // The price is charged only after the plant has been placed.
            if(this.adicionarItem(x,y))
                meuMapa.getJogador().getSaldo().decreaseValor(this.planta.getValorCompra());
        }
    }
    public void setPlanta(Plant planta) {
        this.planta = planta;
    }
}
