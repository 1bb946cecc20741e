import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Triggers prey spawning in the world.
 */
class LotkaWorldSpawnListener implements ActionListener {

    /**
     * Calls spawnPrey on each timer tick.
     */
    final Mapa world;

    LotkaWorldSpawnListener(Mapa world) {
        this.world = world;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        world.spawnPrey();
    }
}
