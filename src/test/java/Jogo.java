import greenfoot.Window;
import greenfoot.World;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

/**
 * Joga pela janela do stand-in como um jogador: eventos de mouse e de teclado na vista do mundo,
 * cada um seguido de um ciclo de act. Tudo roda na thread do Swing, como os timers do jogo.
 */
class Jogo
{
    final Window janela;

    Jogo(World mundo) throws Exception
    {
        janela = naTela(() -> new Window(mundo));
    }

    static <T> T naTela(Callable<T> tarefa) throws Exception
    {
        // FutureTask carries the result, or the exception, back from the Swing thread. get
        // rethrows the exception wrapped in ExecutionException.
        FutureTask<T> futuro = new FutureTask<T>(tarefa);
        // Must not be called from the Swing thread, where invokeAndWait throws an Error.
        SwingUtilities.invokeAndWait(futuro);
        return futuro.get();
    }

    static void naTela(Runnable tarefa) throws Exception
    {
        naTela(() -> {
            tarefa.run();
            return null;
        });
    }

    World mundo()
    {
        return janela.getWorld();
    }

    void ciclo() throws Exception
    {
        naTela(janela::act);
    }

    void clicar(int x, int y) throws Exception
    {
        evento(MouseEvent.MOUSE_CLICKED, x, y);
    }

    void mover(int x, int y) throws Exception
    {
        evento(MouseEvent.MOUSE_MOVED, x, y);
    }

    private void evento(int tipo, int x, int y) throws Exception
    {
        // Each mouse event is followed by one act cycle.
        naTela(() -> janela.view.dispatchEvent(new MouseEvent(janela.view, tipo, System.currentTimeMillis(), 0, x, y, 1, false)));
        ciclo();
    }

    void digitar(String texto) throws Exception
    {
        for (char c : texto.toCharArray()) {
            // KEY_TYPED events need VK_UNDEFINED as the key code; Swing rejects any other code.
            KeyEvent tecla = new KeyEvent(janela.view, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
            // direto aos ouvintes da vista: sem janela em foco, o Swing não entrega teclas
            for (KeyListener ouvinte : janela.view.getKeyListeners())
                naTela(() -> ouvinte.keyTyped(tecla));
            ciclo();
        }
    }

    void fechar() throws Exception
    {
        naTela(() -> {
            // Stops the map's timers and closes its graph window before disposing, so they do not
            // outlive the test.
            if (mundo() instanceof Mapa)
                ((Mapa) mundo()).finalizarMapa();
            janela.dispose();
        });
    }
}
