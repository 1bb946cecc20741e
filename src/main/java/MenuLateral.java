import greenfoot.Actor;
import greenfoot.World;

/**
 * MenuLateral é a classe que representa o menu lateral que é mostrado durante a jogatina 
 * 
 */


public class MenuLateral extends Actor
{
    Mapa meuMapa;
    QuadroInfo quadro;
    
    public void act() 
    {  
    }    
    
    public MenuLateral(Mapa m){
        meuMapa = m;
    }
    
    /**
     * Verifica quando o objeto é colocado no mapa para decidir quando colocar mais objetos no mundo. Coloca o saldo e o menu de informações.
     *
     * @param world Mundo onde a classe foi adicionada
     */
    
    protected void addedToWorld(World world) {
        prepare();
    }    
    
    /**
     * Like MenuJog.prepare but without the name bar; the panel is placed at the same spot the menu
     * uses.
     */
    public void prepare(){
        Jogador jog = meuMapa.getJogador();
        meuMapa.addObject(jog.getSaldo(), 900, 100);
        
        jog.getSaldo().repintar();
        
        quadro = new QuadroInfo(meuMapa);
        meuMapa.addObject(quadro, 900, 250);
    }
    
    /**
     * Does nothing, so clicks that send info here show nothing.
     */
    public void adicionarInfo (Actor a){
        
    }
}
