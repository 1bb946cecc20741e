import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Triggers prey spawning in the world.
 */
class LotkaWorldSpawnListener implements ActionListener {

    /**
     * Marks a spawn on each timer tick; Mapa.act runs spawnPrey.
     */
    final Mapa world;

    LotkaWorldSpawnListener(Mapa world) {
        this.world = world;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        world.spawnPendente = true;
    }
}
