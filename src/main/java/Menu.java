/*
 * Side-panel actor that, on joining its Mapa, places the player's balance and an info board, then
 * feeds that board the details of chosen actors.
 */
import greenfoot.Actor;
import greenfoot.World;

/**
 * Menu lateral da fase, com o saldo do jogador e o quadro de informações.
 */
public class Menu extends Actor{
    
    Mapa meuMapa;
    QuadroInfo quadro;
    public void act() 
    {

    }    
    public Menu(Mapa m){
        meuMapa = m;
    }
    protected void addedToWorld(World world) {
        this.prepare();
    }
    public void prepare(){
      Jogador jog = meuMapa.getJogador();
      meuMapa.addObject(jog.getSaldo(),900,100);
      jog.getSaldo().repintar();
      quadro = new QuadroInfo(meuMapa);
      meuMapa.addObject(quadro, 900, 250);
    }
    /**
     * Any actor that is not a Plant is cast to Hunter, so only plants and hunters may be passed
     * here.
     */
    public void adicionarInfo(Actor a){
      if(a instanceof Plant){
        quadro.adicionar(((Plant) a).getInfo(), ((Plant) a).getImageShop());
      }else{
        quadro.adicionar(((Hunter) a).getInfo(), ((Hunter) a).getImageShop());
      }
    }
}
