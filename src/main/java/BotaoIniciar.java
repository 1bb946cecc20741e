/*
 * Clickable start image with no behaviour of its own; MenuPrincipal watches for clicks on it.
 */
import greenfoot.Actor;

public class BotaoIniciar extends Actor
{
    public void act() 
    {
    }    
}
