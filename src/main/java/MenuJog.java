import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;

/**
 * MenuJog é a classe que representa o menu lateral que é mostrado durante a jogatina 
 * 
 */


public class MenuJog extends Actor
{
    Mapa meuMapa;
    QuadroInfo quadro;
    
    public void act() 
    {  
    }    
    
    public MenuJog(Mapa m){
        meuMapa = m;
    }
    
    /**
     * Ao ser adicionado no mapa coloca o nome do jogador, o saldo e o quadro de informações.
     *
     * @param world Mundo onde a classe foi adicionada
     */
    
    protected void addedToWorld(World world) {
        prepare();
    }    
    
    public void prepare(){
        Jogador jog = meuMapa.getJogador();
        BarraDeInformacao aux = new BarraDeInformacao ();
        // Shows the name in black on a fully transparent background, size 36.
        aux.setImage(new GreenfootImage(jog.getNome(), 36, Color.BLACK, new Color(255,255,255,0)));
        meuMapa.addObject(aux, 900, 50);
        // The balance object belongs to the player and is placed on this map; it is repainted
        // after it is added.
        meuMapa.addObject(jog.getSaldo(), 900, 100);
        
        jog.getSaldo().repintar();
        
        quadro = new QuadroInfo(meuMapa);
        meuMapa.addObject(quadro, 900, 250);
    }
    
    /**
     * Needs prepare to have run first, otherwise quadro is null.
     */
    public void adicionarInfo (Compravel a){
        quadro.adicionar(a.getInfo(), a.getImageShop());
    }
}
