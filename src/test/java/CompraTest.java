/*
 * Tests buying, harvesting and the end of the game the way a player would: a click on a shop
 * button, then a click on the map. Each jogo.clicar also runs one act cycle. The balance starts at
 * 400, so expected balances are derived from the item's price or sale value.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionListener;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Comprar, colher e o fim de jogo, pelos botões e cliques no mapa. */
class CompraTest extends ComMapa
{
    Saldo saldo;

    @BeforeEach
    void lerSaldo()
    {
        // JUnit runs ComMapa's @BeforeEach first, so the map already exists when the balance is
        // read.
        saldo = mapa.getJogador().getSaldo();
    }

    /** Clica no botão da loja com esse item e depois no mapa em (x, y). */
    void comprar(Class<? extends ButtonComprar> tipo, int x, int y) throws Exception
    {
        // Uses the first button of that type, then clicks the target spot, which buys and places
        // its item.
        ButtonComprar botao = mapa.getObjects(tipo).get(0);
        jogo.clicar(botao.getX(), botao.getY());
        jogo.clicar(x, y);
    }

    Plant alface() throws Exception
    {
        // (50,470) is the shop toggle: the first click shows the predators again and the second
        // switches to plants, so the first plant button is read.
        jogo.clicar(50, 470);
        jogo.clicar(50, 470);
        return (Plant) mapa.getObjects(ButtonPlant.class).get(0).getItemCompra();
    }

    @Test
    void comprarPlanta() throws Exception
    {
        Plant modelo = alface();
        comprar(ButtonPlant.class, 600, 200);
        Plant planta = mapa.getObjects(Plant.class).get(0);
        assertEquals(modelo.getNome(), planta.getNome());
        assertEquals(600, planta.getX());
        assertEquals(400 - modelo.getValorCompra(), saldo.getValor());

        // The same spot is occupied now, so the purchase is refused and the balance stays at 400
        // minus the price.
        comprar(ButtonPlant.class, 600, 200);
        assertEquals(1, mapa.getObjects(Plant.class).size(), "lugar ocupado");
        assertEquals(400 - modelo.getValorCompra(), saldo.getValor());
    }

    @Test
    void saldoExatoCompraUmAMenosNao() throws Exception
    {
        Plant modelo = alface();
        comprar(ButtonPlant.class, 600, 200);
        // A balance exactly equal to the price buys and leaves 0; one coin less buys nothing.
        saldo.setSaldo(modelo.getValorCompra());
        comprar(ButtonPlant.class, 600, 300);
        assertEquals(2, mapa.getObjects(Plant.class).size());
        assertEquals(0, saldo.getValor());

        saldo.setSaldo(modelo.getValorCompra() - 1);
        comprar(ButtonPlant.class, 600, 400);
        assertEquals(2, mapa.getObjects(Plant.class).size());
    }

    @Test
    void comprarPredadorSoComPlantaEDentroDoCampo() throws Exception
    {
        Hunter modelo = (Hunter) mapa.getObjects(ButtonHunter.class).get(0).getItemCompra();
        // Without any plant in the map, a predator cannot be bought.
        comprar(ButtonHunter.class, 400, 200);
        assertTrue(mapa.getObjects(Hunter.class).isEmpty(), "sem planta no mapa");

        alface();
        comprar(ButtonPlant.class, 600, 200);
        int antes = saldo.getValor();
        // One click on the toggle switches the shop back from plants to predators.
        jogo.clicar(50, 470);
        // (600,450) lies outside the field, so this purchase is refused, unlike the one at
        // (400,200).
        comprar(ButtonHunter.class, 600, 450);
        assertTrue(mapa.getObjects(Hunter.class).isEmpty(), "fora do campo");
        comprar(ButtonHunter.class, 400, 200);
        Hunter predador = mapa.getObjects(Hunter.class).get(0);
        assertEquals(modelo.getNome(), predador.getNome());
        assertEquals(antes - modelo.getValorCompra(), saldo.getValor());
    }

    @Test
    void plantaCresceEColhe() throws Exception
    {
        alface();
        comprar(ButtonPlant.class, 600, 200);
        Plant planta = mapa.getObjects(Plant.class).get(0);
        assertEquals(planta.getIntervaloCrescimento(), planta.timerCrescer.getDelay());
        int antes = saldo.getValor();
        // Each round checks that a plant that is not yet grown ignores the click. It then fires
        // one growth tick and a cycle, and compares image widths to see that the plant shows the
        // next stage.
        for (String imagem : new String[] {planta.getImagem(), planta.getImagemEstado2()}) {
            jogo.clicar(600, 200);
            assertFalse(mapa.btnColheita.estaAtivo(), "planta nova ignora o clique");
            for (ActionListener ouvinte : planta.timerCrescer.getActionListeners())
                Jogo.naTela(() -> ouvinte.actionPerformed(null));
            jogo.ciclo();
            assertEquals(new greenfoot.GreenfootImage(imagem).getAwtImage().getWidth(), planta.getImage().getAwtImage().getWidth());
        }
        jogo.clicar(600, 200);
        assertTrue(mapa.btnColheita.estaAtivo());

        // The harvest button at (775,475) removes the plant, adds its sale value and turns
        // harvesting off.
        jogo.clicar(775, 475);
        assertNull(planta.getWorld());
        assertEquals(antes + planta.getValorVenda(), saldo.getValor());
        assertFalse(mapa.btnColheita.estaAtivo());
    }

    @Test
    void fimDeJogo() throws Exception
    {
        alface();
        comprar(ButtonPlant.class, 600, 200);
        // A balance of 74 is not enough on its own to end the game while a plant remains.
        saldo.setSaldo(74);
        jogo.ciclo();
        assertSame(mapa, jogo.mundo(), "ainda há planta");

        Jogo.naTela(() -> mapa.kill(mapa.getObjects(Plant.class).get(0)));
        // Two cycles run after the last plant dies, and only then are the message, the stopped
        // spawn timer and the closed plot checked.
        jogo.ciclo();
        jogo.ciclo();
        assertEquals("Você não pode mais manter sua plantação!", ((GameOver) jogo.mundo()).msgGameover);
        assertFalse(mapa.spawnControl.isRunning());
        assertFalse(mapa.grafico.janela.isDisplayable());
    }

    @Test
    void maisDeVintePredadores() throws Exception
    {
        Hunter modelo = (Hunter) mapa.getObjects(ButtonHunter.class).get(0).getItemCompra();
        // The check comes before each add, so at most 20 hunters are present when the map is still
        // expected. The 21st hunter ends the game.
        for (int i = 0; i < 21; i++) {
            jogo.ciclo();
            assertSame(mapa, jogo.mundo());
            Jogo.naTela(() -> mapa.addObject(modelo.clone(), 500, 100));
        }
        jogo.ciclo();
        jogo.ciclo();
        assertEquals("A especie controladora saiu de controle!", ((GameOver) jogo.mundo()).msgGameover);
    }
}
