/*
 * Package-private ActionListener that calls decreaseHungerBar on its fixed, final animal each time
 * an event arrives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AnimalDecreaseHungerListener implements ActionListener {
    final Animal animal;

     AnimalDecreaseHungerListener(Animal animal) {
        this.animal = animal;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        animal.decreaseHungerBar();
    }

}
