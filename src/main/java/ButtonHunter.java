import greenfoot.World;

/**
 * Classe que representa os botões de compra dos predadores da Lista de compra.
 */
public class ButtonHunter extends ButtonComprar
{
   
    /**
     * The service is built when the button is added, so setItemCompra must be called before
     * addObject.
     */
    @Override
    protected void addedToWorld(World world) {
       Hunter item = (Hunter) this.getItemCompra();
       this.setComprarService(new ComprarPredadorService((Mapa)world,item));
    }
}
