import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Tela inicial do jogo, com o botão que inicia a partida.
 */
public class MenuPrincipal extends World
{
    BotaoIniciar botaoIniciar;
    /**
     * Constructor for objects of class MenuPrincipal.
     * 
     */
    public MenuPrincipal()
    {  
      
        // Create a new world with 1000x500 cells with a cell size of 1x1 pixels.
        super(1000, 500, 1); 
        prepare();
    }
    public void act(){
      // Each click builds a new Mapa and switches to it.
      if( Greenfoot.mouseClicked(botaoIniciar)){
        IniciarJogoService iniciarService  = new IniciarJogoService();
        iniciarService.start();
      }
    }
    private void prepare(){
      botaoIniciar = new BotaoIniciar();
      addObject(botaoIniciar,504,285);
    }
}
