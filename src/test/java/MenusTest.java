/*
 * Walks the menus as a player would: a click on the main menu opens the name screen, and a typed
 * name with a click opens the map with that player.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Da tela inicial, pela tela do nome, até o mapa. */
class MenusTest
{
    Jogo jogo;

    @AfterEach
    void fechar() throws Exception
    {
        jogo.fechar();
    }

    @Test
    void botaoIniciarMostraATelaDoNome() throws Exception
    {
        jogo = new Jogo(new MenuPrincipal());
        // (504,285) has to fall on the start button.
        jogo.clicar(504, 285);
        jogo.ciclo();
        assertTrue(jogo.mundo() instanceof MenuNome);
    }

    @Test
    void nomeDigitadoAbreOMapa() throws Exception
    {
        jogo = new Jogo(new MenuNome(new IniciarJogoService()));
        jogo.clicar(500, 300);
        jogo.ciclo();
        // With the box still empty, the click keeps the name screen.
        assertTrue(jogo.mundo() instanceof MenuNome, "caixa vazia ignora o clique");

        jogo.digitar("Ana Carolina Souza");
        // 18 characters are typed, and the first 12 are kept.
        assertEquals("Ana Carolina", ((MenuNome) jogo.mundo()).txtBox.getText(), "no máximo 12 caracteres");
        jogo.clicar(500, 300);
        jogo.ciclo();
        assertEquals("Ana Carolina", ((Mapa) jogo.mundo()).getJogador().getNome());
    }
}
