/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/** An image that an actor shows, with its own transparency. */
public class GreenfootImage
{
    private final BufferedImage image;
    private int transparency = 255;

    /** Loads images/file from the working directory. */
    public GreenfootImage(String file)
    {
        BufferedImage loaded = null;
        try {
            loaded = ImageIO.read(new File("images", file));
        } catch (IOException e) {
            // reported below, as for a missing file
        }
        if (loaded == null)
            throw new IllegalArgumentException("Could not load image from: images/" + file);
        image = loaded;
    }

    /** A transparent image of that size. */
    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** The text in a font of that size, on that background, sized to the text. */
    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new GreenfootImage(1, 1).image.createGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), Math.max(1, metrics.getHeight()),
                                  BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setFont(font);
        g.setColor(foreground);
        g.drawString(text, 0, metrics.getAscent());
        g.dispose();
    }

    /** What an actor shows when nothing set its image: a plain grey square. */
    static GreenfootImage placeholder()
    {
        GreenfootImage blank = new GreenfootImage(40, 40);
        Graphics2D g = blank.image.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 40, 40);
        g.dispose();
        return blank;
    }

    /** 0 is invisible, 255 opaque. */
    public void setTransparency(int transparency)
    {
        // No range check here, unlike Greenfoot, which throws for values outside 0 to 255; such a
        // value throws only when drawn.
        this.transparency = transparency;
    }

    public BufferedImage getAwtImage()
    {
        return image;
    }

    int getWidth()
    {
        return image.getWidth();
    }

    int getHeight()
    {
        return image.getHeight();
    }

    void drawCentred(Graphics2D g, int x, int y)
    {
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency / 255f));
        g.drawImage(image, x - getWidth() / 2, y - getHeight() / 2, null);
    }
}
