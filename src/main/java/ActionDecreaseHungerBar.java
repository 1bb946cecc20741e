import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Swing timer listener that drains the hunger bar of one animal on each tick; Hunter creates one
 * per instance.
 */
public class ActionDecreaseHungerBar implements ActionListener {
    
    Animal x;
    
    public ActionDecreaseHungerBar(Animal x){
        this.x = x;
    }
    @Override
    public void actionPerformed(ActionEvent evt) {

        x.decreaseHungerBar();
        
    }
}
