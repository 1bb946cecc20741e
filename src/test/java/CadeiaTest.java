/*
 * Tests the food chain, prey spawning, the population plot and pausing on the map that ComMapa
 * opens for each test. The helpers add clones of the DAO's models with a chosen hunger or growth,
 * always on the Swing thread. jogo.ciclo then runs one act round. Timers are not waited for: their
 * listeners are called once by hand, so each effect happens exactly once and at a known moment.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionListener;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A cadeia alimentar, o nascimento das presas, o gráfico e a pausa. */
class CadeiaTest extends ComMapa
{
    /**
     * Each test reads its own DAO, and the helpers only clone its models, so the models themselves
     * never enter the map.
     */
    SerVivoDAO dao = new SerVivoDAO();

    /** Põe no mapa, longe das presas que nasceram, um clone do modelo com esse nome e essa fome. */
    <A extends Animal> A animal(List<A> modelos, String nome, int fome, int x, int y) throws Exception
    {
        // Looks the model up by name. An unknown name throws IllegalArgumentException and nothing
        // is added.
        for (A modelo : modelos)
            if (modelo.getNome().equals(nome)) {
                @SuppressWarnings("unchecked")
                A novo = (A) (modelo instanceof Prey ? ((Prey) modelo).clone() : ((Hunter) modelo).clone());
                // Hunger is set before the clone enters the map, so the first act already sees it.
                novo.setHungerBar(fome);
                Jogo.naTela(() -> mapa.addObject(novo, x, y));
                return novo;
            }
        throw new IllegalArgumentException(nome);
    }

    Plant planta(String nome, int nivel, int x, int y) throws Exception
    {
        for (Plant modelo : dao.getListaPlantas())
            if (modelo.getNome().equals(nome)) {
                Plant nova = new Plant(modelo);
                Jogo.naTela(() -> {
                    mapa.addObject(nova, x, y);
                    // The plant is grown nivel times after it is in the map; nivel 0 leaves it as
                    // built.
                    for (int i = 0; i < nivel; i++)
                        nova.crescer();
                });
                return nova;
            }
        throw new IllegalArgumentException(nome);
    }

    @Test
    void cadeiaAlimentar() throws Exception
    {
        // The rabbit is placed 5 px from the lettuce so the two touch in the first cycle.
        Plant alface = planta("Alface", 2, 500, 200);
        Prey coelho = animal(dao.getListaPresas(), "Coelho", 80, 505, 200);
        jogo.ciclo();
        assertEquals(2, alface.getEstado());
        // Hunger rises by exactly the plant's nutritional value: 80 plus the value.
        assertEquals(80 + alface.getValorNutricional(), coelho.getHungerBar());

        // Calling each listener once stands for one tick of the rabbit's timer, which should cost
        // exactly getGastoEnergia.
        for (ActionListener ouvinte : coelho.timer.getActionListeners())
            Jogo.naTela(() -> ouvinte.actionPerformed(null));
        assertEquals(80 + alface.getValorNutricional() - coelho.getGastoEnergia(), coelho.getHungerBar());

        Hunter raposa = animal(dao.getListaPredadores(), "Raposa", 80, 505, 205);
        jogo.ciclo();
        assertNull(coelho.getWorld());
        // The fox sits 5 px below the rabbit and eats it in one cycle; 80 becoming 130 means the
        // meal adds 50.
        assertEquals(130, raposa.getHungerBar());
    }

    @Test
    void presaIgnoraPlantaNovaOuForaDosAlvos() throws Exception
    {
        // Two separate pairs are placed far apart: a rabbit beside a carrot grown once, and a rat
        // beside lettuce. Neither plant is expected to be eaten.
        Plant nova = planta("Cenoura", 1, 500, 100);
        animal(dao.getListaPresas(), "Coelho", 80, 505, 100);
        Plant alface = planta("Alface", 2, 700, 300);
        Prey rato = animal(dao.getListaPresas(), "Rato", 50, 705, 300);
        jogo.ciclo();
        assertEquals(3, nova.getEstado());
        // This guards the test's premise: the rat leaves the lettuce alone because lettuce is not
        // among its targets.
        assertFalse(rato.getAlvos().contains(alface.getNome()));
        assertEquals(3, alface.getEstado());
    }

    @Test
    void predadorIgnoraPresaForaDosAlvos() throws Exception
    {
        Prey coelho = animal(dao.getListaPresas(), "Coelho", 100, 600, 300);
        Hunter coruja = animal(dao.getListaPredadores(), "Coruja", 50, 605, 300);
        jogo.ciclo();
        // The owl's targets exclude the rabbit, so the rabbit must still be in the map after the
        // cycle.
        assertFalse(coruja.getAlvos().contains(coelho.getNome()));
        assertSame(mapa, coelho.getWorld());
    }

    @Test
    void fomeZeroMata() throws Exception
    {
        // Hunger 0 must remove prey and hunters alike in one cycle, while hunger 10 survives. The
        // three animals are apart, so no one eats.
        Prey coelho = animal(dao.getListaPresas(), "Coelho", 0, 500, 100);
        Hunter raposa = animal(dao.getListaPredadores(), "Raposa", 0, 700, 300);
        Hunter coruja = animal(dao.getListaPredadores(), "Coruja", 10, 700, 100);
        jogo.ciclo();
        assertNull(coelho.getWorld());
        assertNull(raposa.getWorld());
        assertSame(mapa, coruja.getWorld());
    }

    @Test
    void entidadeMaisProxima() throws Exception
    {
        Prey coelho = animal(dao.getListaPresas(), "Coelho", 100, 500, 100);
        // The far plant is 60 px from the rabbit and the near one 40 px: range 100 finds the
        // nearer, and range 30 finds neither, giving null.
        planta("Alface", 0, 560, 100);
        Plant perto = planta("Alface", 0, 500, 140);
        assertSame(perto, coelho.getEntidadeMaisProximo(100, Plant.class));
        assertNull(coelho.getEntidadeMaisProximo(30, Plant.class));
    }

    @Test
    void presasNascemNaFaixaDaEsquerda() throws Exception
    {
        int antes = mapa.getObjects(Prey.class).size();
        // spawnPrey adds five prey, each inside x 30..229 and y 30..414.
        Jogo.naTela(mapa::spawnPrey);
        List<Prey> presas = mapa.getObjects(Prey.class);
        assertEquals(antes + 5, presas.size());
        for (Prey p : presas.subList(antes, presas.size()))
            assertTrue(p.getX() >= 30 && p.getX() <= 229 && p.getY() >= 30 && p.getY() <= 414, p.getX() + "," + p.getY());

        // Firing the spawn timer's listeners only marks a spawn; the next act adds the five prey,
        // taking the count from antes+5 to antes+10.
        for (ActionListener ouvinte : mapa.spawnControl.getActionListeners())
            Jogo.naTela(() -> ouvinte.actionPerformed(null));
        assertEquals(antes + 5, mapa.getObjects(Prey.class).size(), "o timer só marca; as presas nascem no act");
        jogo.ciclo();
        assertEquals(antes + 10, mapa.getObjects(Prey.class).size());

        planta("Alface", 0, 300, 300);
        // An occupied spot fails the position check, while 50 px below it passes.
        assertFalse(mapa.checarPosicao(300, 300));
        assertTrue(mapa.checarPosicao(300, 350));
    }

    @Test
    void sorteioPorTaxaDeReproducao() throws Exception
    {
        int primeiras = 0;
        String primeira = dao.getListaPresas().get(0).getNome();
        // With even odds the expected count is 200 of 400 draws. The 140–260 window leaves a wide
        // margin for chance.
        for (int i = 0; i < 400; i++) {
            Prey p = Jogo.naTela(mapa::selecionarPrey);
            if (p.getNome().equals(primeira))
                primeiras++;
        }
        // 0.5 e 0.5: cinco casas para cada presa
        assertTrue(primeiras > 140 && primeiras < 260, "primeira presa: " + primeiras);
    }

    @Test
    void graficoContaPredadoresEPresas() throws Exception
    {
        animal(dao.getListaPredadores(), "Raposa", 100, 700, 300);
        jogo.ciclo();
        List<int[]> contagens = mapa.grafico.contagens;
        // The last plot row is {hunters, prey}: the one fox and the prey now in the map, in the
        // order the plotter counts its classes.
        assertArrayEquals(new int[] {1, mapa.getObjects(Prey.class).size()}, contagens.get(contagens.size() - 1));
        // Closing the plot disposes its window, so it is no longer displayable.
        Jogo.naTela(mapa::fecharGrafico);
        assertFalse(mapa.grafico.janela.isDisplayable());
    }

    @Test
    void pausaParaONascimento() throws Exception
    {
        Jogo.naTela(jogo.janela::pause);
        assertFalse(mapa.spawnControl.isRunning());
        Jogo.naTela(jogo.janela::run);
        assertTrue(mapa.spawnControl.isRunning());
        // Pausing again leaves the spawn timer stopped when the test ends.
        Jogo.naTela(jogo.janela::pause);
    }
}
