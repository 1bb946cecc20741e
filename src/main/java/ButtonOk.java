/*
 * Greenfoot actor whose act does nothing each frame.
 */
import greenfoot.Actor;

public class ButtonOk extends Actor
{
    public void act(){
    }
}
