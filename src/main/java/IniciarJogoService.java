import greenfoot.Greenfoot;

public class IniciarJogoService
 { 
    /** Métodos **/

    //MÉTODO PARA INICIAR PRIMEIRO O MENU DO JOGO
    public void start() {
        MenuNome menu = new MenuNome(this);
        Greenfoot.setWorld(menu);
    }
    
    // INICIAR O MAPA
    public void iniciarMapa(String jog) {
        // The player and actor list must be set before iniciar, which uses them to create the
        // actors.
        Mapa mapa = new Mapa();

        try {
            mapa.setJogador(new Jogador(mapa,jog));
            mapa.listaDeAtores = new SerVivoDAO();
            mapa.iniciar();//GERENCIA A CRIAÇÃO DOS ATORES NO MUNDO
            Greenfoot.setWorld(mapa);  
            
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
     
}
