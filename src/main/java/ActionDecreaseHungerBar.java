/*
 * ActionListener that calls decreaseHungerBar on the animal passed to its constructor each time an
 * event is delivered.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionDecreaseHungerBar implements ActionListener {
    
    Animal animal;
    
    public ActionDecreaseHungerBar(Animal animal){
        this.animal = animal;
    }
    @Override
    public void actionPerformed(ActionEvent evt) {

        animal.decreaseHungerBar();
        
    }
}
