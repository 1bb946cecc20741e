import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Gráfico da população: numa janela própria, a cada ciclo, uma linha por classe com o número de
 * atores dessa classe no mundo. No mapa a sua imagem é transparente.
 */
public class Plotter extends Actor
{
    /**
     * Indexed by class position: red for the first class, blue for the second.
     */
    private static final Color[] CORES = {Color.RED, Color.BLUE};
    private final World mundo;
    private final Class<?>[] classes;
    private final int largura, altura;
    private int maxY; // topo do eixo y, cresce quando uma contagem passa dele
    final List<int[]> contagens = new ArrayList<int[]>(); // uma por ciclo, no máximo largura
    final JFrame janela;

    public Plotter(int largura, int altura, int maxY, World mundo, Class<?> classe1, Class<?> classe2)
    {
        this.largura = largura;
        this.altura = altura;
        this.maxY = maxY;
        this.mundo = mundo;
        this.classes = new Class<?>[] {classe1, classe2};
        setImage(new GreenfootImage(1, 1));
        JPanel painel = new JPanel() {
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                desenhar(g);
            }
        };
        painel.setBackground(Color.WHITE);
        painel.setPreferredSize(new Dimension(largura, altura));
        janela = new JFrame(classe1.getName() + ": vermelho, " + classe2.getName() + ": azul");
        janela.add(painel);
        janela.pack();
        janela.setVisible(true);
    }

    public void act()
    {
        int[] contagem = new int[classes.length];
        for (int i = 0; i < classes.length; i++) {
            contagem[i] = mundo.getObjects(classes[i]).size();
            // Raising maxY keeps every point at y 0 or below, so no line leaves the panel.
            maxY = Math.max(maxY, contagem[i]);
        }
        contagens.add(contagem);
        // Keeps one count per pixel column. Once the width is full, the oldest count is dropped
        // each cycle.
        if (contagens.size() > largura) // rola quando a largura estiver cheia
            contagens.remove(0);
        // Only asks Swing to repaint. The panel is drawn later by paintComponent.
        janela.repaint();
    }

    private void desenhar(Graphics g)
    {
        for (int c = 0; c < classes.length; c++) {
            g.setColor(CORES[c]);
            // Each segment joins the previous count to this one, so fewer than two counts draw
            // nothing.
            for (int x = 1; x < contagens.size(); x++)
                g.drawLine(x - 1, y(contagens.get(x - 1)[c]), x, y(contagens.get(x)[c]));
        }
    }

    private int y(int contagem)
    {
        // maxY must be above 0, or this divides by zero. Example: altura 200, maxY 50, contagem 25
        // gives 199 - 4975 / 50 = 199 - 99 = 100.
        return altura - 1 - contagem * (altura - 1) / maxY;
    }

    /**
     * Fecha a janela do gráfico.
     */
    public void finalizar()
    {
        janela.dispose();
    }
}
