/*
 * Holds an integer coin balance and shows it as this actor's text image, redrawn by the
 * constructor and by each increase or decrease.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

public class Saldo extends Actor
{
    int valor;
    public Saldo(int valor) {
        this.valor = valor;
        repintar();
    }
    
    
    public void act() 
    {
       
    }   
    public void increaseValor(int x) {
        valor +=x;
        repintar();
    }
    
    public void decreaseValor(int x) {
        valor -=x;
        repintar();
    }
    
    public int getValor()
    {
        return valor;
    }
    
    /**
     * Does not call repintar, so the image keeps the previous value until the next redraw.
     */
    public void setSaldo(int x) {
        valor=x;
        
    }
    
    public void repintar() {
        // Draws the toString text, such as "5 moedas", at size 30 in mostly opaque black on a
        // fully transparent background.
        GreenfootImage image = new GreenfootImage(toString(), 30, new Color(0,0,0,200), new Color (255,255,255,0));
        
        setImage(image);
    }
    
    public String toString() {
        return valor+" moedas";
    }
}
