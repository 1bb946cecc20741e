/*
 * Harvest button that, when clicked while switched on, asks its harvest service to collect plants
 * and then switches itself off.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

public class BotaoColheita extends Actor
{

    public boolean ativo = false;
    public RealizarColheitaService realizarColheita;
    public void act() 
    {
        if(Greenfoot.mouseClicked(this)){
            if(this.estaAtivo()){
                realizarColheita.colherPlantas();
                this.desligar();
            }
        }
    }
    /**
     * Builds the service when the button enters a world, which must be a Mapa; until then
     * getColheitaService returns null.
     */
    protected void addedToWorld(World world) {
      realizarColheita = new RealizarColheitaService((Mapa) world);
    }
    public RealizarColheitaService getColheitaService(){
      return this.realizarColheita;
    }
    public boolean estaAtivo(){
      return ativo;
    }
    public void desligar(){
      ativo = false;
    }
    public void ligar(){
      ativo = true;
    }
}
