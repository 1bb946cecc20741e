/*
 * Checks the map just after it opens, the shop toggle, the item info shown on hover, and that
 * SerVivoDAO yields null lists for a malformed data file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.GreenfootImage;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** O mapa montado, a troca da loja e as informações de um item; e o SerVivoDAO. */
class MapaTest extends ComMapa
{

    @Test
    void mapaMontado() throws Exception
    {
        // The shop opens on predators, with one button per predator in the data.
        assertEquals(new SerVivoDAO().getListaPredadores().size(), mapa.getObjects(ButtonHunter.class).size());
        for (Class<?> parte : new Class<?>[] {Barra.class, BotaoAtualizar.class, BotaoColheita.class, MenuJog.class, QuadroInfo.class, Plotter.class})
            assertEquals(1, mapa.getObjects(parte).size(), parte.getName());
        Saldo saldo = mapa.getJogador().getSaldo();
        assertSame(mapa, saldo.getWorld());
        // The starting balance reads "400 moedas"; the map also starts with five prey and a 30000
        // ms spawn timer already running.
        assertEquals("400 moedas", saldo.toString());
        assertEquals(5, mapa.getObjects(Prey.class).size());
        assertTrue(mapa.spawnControl.isRunning());
        assertEquals(30000, mapa.spawnControl.getDelay());
        assertTrue(mapa.grafico.janela.isShowing());
    }

    @Test
    void botaoAtualizarTrocaALoja() throws Exception
    {
        // Three clicks on the toggle: predators stay (2 buttons), then plants replace them, then
        // the plant buttons disappear.
        jogo.clicar(50, 470);
        assertEquals(2, mapa.getObjects(ButtonHunter.class).size(), "o primeiro clique mostra de novo os predadores");
        jogo.clicar(50, 470);
        assertEquals(0, mapa.getObjects(ButtonHunter.class).size());
        assertEquals(new SerVivoDAO().getListaPlantas().size(), mapa.getObjects(ButtonPlant.class).size());
        jogo.clicar(50, 470);
        assertEquals(0, mapa.getObjects(ButtonPlant.class).size());
    }

    @Test
    void passarOMouseMostraOItem() throws Exception
    {
        List<ButtonHunter> botoes = mapa.getObjects(ButtonHunter.class);
        // The last predator button is used so that its item has a single target.
        ButtonComprar botao = botoes.get(botoes.size() - 1); // a Coruja, de um só alvo
        jogo.mover(botao.getX(), botao.getY());
        Hunter item = (Hunter) botao.getItemCompra();
        QuadroInfo quadro = mapa.menu.quadro;
        assertSame(mapa, quadro.imageInfo.getWorld());
        // Equal image widths serve as the sign that the panel shows the item's shop image.
        assertEquals(item.getImageShop().getAwtImage().getWidth(), quadro.imageInfo.getImage().getAwtImage().getWidth());
        List<String> info = item.getInfo();
        assertEquals("Alvos:" + item.getAlvos(), info.get(info.size() - 1));
        for (int i = 0; i < info.size(); i++) {
            // Each info line is rendered again at size 16, white on transparent, and its width is
            // compared with the panel's line at the same index.
            GreenfootImage linha = new GreenfootImage(info.get(i), 16, Color.WHITE, new Color(255, 255, 255, 0));
            assertEquals(linha.getAwtImage().getWidth(), quadro.linhas.get(i).getImage().getAwtImage().getWidth(), info.get(i));
        }
    }

    @Test
    void entradaMalformadaDaNull() throws Exception
    {
        // The path is relative, so the tests must run from the folder that holds SerVivo.xml.
        Path arquivo = Path.of("SerVivo.xml");
        String original = Files.readString(arquivo);
        Jogo.naTela(() -> {
            try {
                // A non-numeric price and two removed tags make the file malformed, and all three
                // lists are then expected to be null.
                Files.writeString(arquivo, original.replace("<valorCompra>50</valorCompra>", "<valorCompra>cinquenta</valorCompra>")
                                                   .replace("<ray>120</ray>", "").replace("<velocidade>4</velocidade>", ""));
                SerVivoDAO dao = new SerVivoDAO();
                assertNull(dao.getListaPlantas());
                assertNull(dao.getListaPresas());
                assertNull(dao.getListaPredadores());
            } finally {
                // The original file is restored even when an assertion fails.
                Files.writeString(arquivo, original);
            }
            return null;
        });
    }
}
