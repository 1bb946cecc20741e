import greenfoot.World;

/**
 * Classe que representa os botões de compra das plantas da Lista de compra.
 */
public class ButtonPlant extends ButtonComprar
{
    
    /**
     * Same as ButtonHunter: the item must be set before the button is added.
     */
    @Override
    protected void addedToWorld(World world) {
      Plant p = (Plant) this.getItemCompra();
       this.setComprarService(new ComprarPlantaService((Mapa)world,p));
    }
}
