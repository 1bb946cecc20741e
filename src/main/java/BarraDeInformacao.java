import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

public class BarraDeInformacao extends Actor 
{
    /*Barra de Informação*/
    public BarraDeInformacao(){
        //Inicia a barra de informações vazia e transparente
        repintar("");
    }
    /**
     * Redraws the text in white size 16 on a fully transparent background, so an empty string
     * leaves nothing visible.
     */
    public void repintar(String info){
        GreenfootImage image = new  GreenfootImage(info, 16, Color.WHITE, new Color(255,255,255,0));
        setImage(image);
    }
}
