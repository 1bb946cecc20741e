/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The window that shows the world, with an Act button (one cycle) and a Run/Pause button. The act
 * cycles run on a Swing timer, on the same thread as the game's own Swing timers.
 */
public class Window extends JFrame
{
    /** Where the world is drawn and the mouse and keys are taken. */
    public final JPanel view = new JPanel() {
        @Override
        protected void paintComponent(Graphics g)
        {
            Greenfoot.world.paint((Graphics2D) g);
        }
    };
    private final Timer timer = new Timer(25, e -> act());
    private final JButton run = new JButton("Run");

    /** Opens the window on the world class named first on the command line, and runs it. */
    public static void main(String[] args) throws Exception
    {
        World world = (World) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        SwingUtilities.invokeLater(() -> {
            Window window = new Window(world);
            window.setVisible(true);
            window.run();
        });
    }

    public Window(World world)
    {
        super("Greenfoot");
        Greenfoot.world = world;
        Greenfoot.next = null;
        view.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        view.setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e)
            {
                view.requestFocusInWindow();
            }

            @Override
            public void mouseClicked(MouseEvent e)
            {
                Greenfoot.clickedNext = under(e);
            }

            @Override
            public void mouseMoved(MouseEvent e)
            {
                Greenfoot.movedNext = under(e);
            }
        };
        view.addMouseListener(mouse);
        view.addMouseMotionListener(mouse);
        view.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e)
            {
                char c = e.getKeyChar();
                if (c == '\b')
                    Greenfoot.key = "backspace";
                else if (c == ' ')
                    Greenfoot.key = "space";
                else if (!Character.isISOControl(c))
                    Greenfoot.key = String.valueOf(c);
            }
        });
        JButton act = new JButton("Act");
        act.addActionListener(e -> act());
        run.addActionListener(e -> {
            if (timer.isRunning())
                pause();
            else
                run();
        });
        act.setFocusable(false);
        run.setFocusable(false);
        JPanel controls = new JPanel();
        controls.add(act);
        controls.add(run);
        add(view, BorderLayout.CENTER);
        add(controls, BorderLayout.SOUTH);
        pack();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    private static Object under(MouseEvent e)
    {
        Greenfoot.mouse.x = e.getX();
        Greenfoot.mouse.y = e.getY();
        return Greenfoot.world.at(e.getX(), e.getY());
    }

    /** One act cycle, after showing the world that setWorld named. */
    public void act()
    {
        if (Greenfoot.next != null) {
            Greenfoot.world = Greenfoot.next;
            Greenfoot.next = null;
        }
        Greenfoot.clicked = Greenfoot.clickedNext;
        Greenfoot.moved = Greenfoot.movedNext;
        Greenfoot.clickedNext = Greenfoot.movedNext = null;
        Greenfoot.world.cycle();
        view.repaint();
    }

    public void run()
    {
        timer.start();
        run.setText("Pause");
        Greenfoot.world.started();
    }

    public void pause()
    {
        timer.stop();
        run.setText("Run");
        Greenfoot.world.stopped();
    }

    public World getWorld()
    {
        return Greenfoot.world;
    }
}
