/*
 * Runs CodeKeyUser.enter on its own thread, because its input dialogs block, and answers each of
 * the ten dialogs from the test thread. Then, as another user, it reads the stored keys back. It
 * checks that a code turns back into its id, that a second request within 500 ms gives -1, and
 * that a code with one letter changed is rejected.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Os valores do "PrivateKey" pelos diálogos do CodeKeyUser, depois os códigos de outro jogador. */
class CodigosTest
{
    @TempDir
    Path pasta;

    @Test
    void codigosDoJogador() throws Exception
    {
        // Storage points into JUnit's temporary folder, so the keys are saved and read there only.
        System.setProperty("greenfoot.storage", pasta.resolve("userinfo.properties").toString());
        System.setProperty("greenfoot.user", "PrivateKey");
        Thread entrada = new Thread(CodeKeyUser::enter);
        entrada.start();
        for (int i = 0; i < 10; i++)
            responder(String.valueOf(1009 + 31 * i));
        // Waits until enter returns after the tenth answer.
        entrada.join();

        System.setProperty("greenfoot.user", "Ana");
        // Setup is run again under the new user, so it must find the keys stored under
        // "PrivateKey".
        CodeGenerator.setup();
        assertTrue(CodeGenerator.haveUser(), "as chaves guardadas foram lidas");
        String codigo = CodeGenerator.getCode(42);
        assertTrue(codigo.matches("[A-Z]{8}"), codigo);
        // 600 ms clears the 500 ms spacing that getID requires between requests.
        Thread.sleep(600);
        assertEquals(42, CodeGenerator.getID(codigo));
        assertEquals(-1, CodeGenerator.getID(codigo), "segundo pedido em menos de 500 ms");
        Thread.sleep(600);
        // Changes the first letter to one that surely differs: A becomes B, and any other letter
        // becomes A.
        String errado = (codigo.charAt(0) == 'A' ? "B" : "A") + codigo.substring(1);
        assertEquals(-1, CodeGenerator.getID(errado));
    }

    /** Espera o diálogo de entrada, escreve o valor e clica em OK. */
    static void responder(String valor) throws Exception
    {
        JDialog dialogo = null;
        // Polls every 20 ms, on the Swing thread, for any showing JDialog. It keeps waiting for as
        // long as no dialog appears.
        while (dialogo == null) {
            Thread.sleep(20);
            dialogo = Jogo.naTela(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        return (JDialog) w;
                return null;
            });
        }
        JDialog aberto = dialogo;
        Jogo.naTela(() -> {
            achar(aberto, JTextField.class, "").setText(valor);
            achar(aberto, AbstractButton.class, "OK").doClick();
        });
    }

    static <T extends Component> T achar(Container dentro, Class<T> tipo, String texto)
    {
        for (Component c : dentro.getComponents()) {
            // An empty texto takes the first component of that type, searching depth first.
            // Otherwise a button must carry exactly that label.
            if (tipo.isInstance(c) && (texto.isEmpty() || texto.equals(((AbstractButton) c).getText())))
                return tipo.cast(c);
            if (c instanceof Container) {
                T achado = achar((Container) c, tipo, texto);
                if (achado != null)
                    return achado;
            }
        }
        return null;
    }
}
