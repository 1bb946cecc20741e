import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Base dos testes que começam no mapa de "Ana", aberto pelo serviço do jogo como depois da tela do nome. */
abstract class ComMapa
{
    Jogo jogo;
    Mapa mapa;

    @BeforeEach
    void abrir() throws Exception
    {
        // Starts on the main menu, as the real game does.
        jogo = new Jogo(new MenuPrincipal());
        // Runs the service on the Swing thread, the way the name screen would.
        Jogo.naTela(() -> new IniciarJogoService().iniciarMapa("Ana"));
        jogo.ciclo();
        mapa = (Mapa) jogo.mundo();
    }

    @AfterEach
    void fechar() throws Exception
    {
        jogo.fechar();
    }
}
