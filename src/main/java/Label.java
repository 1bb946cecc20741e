/*
 * Draws the given string once, when the label is built, into an image that fits the text, and
 * makes that image the actor's picture. Nothing changes the image afterwards. The font is measured
 * on a throwaway 1×1 image because the real image cannot be sized until the text's width and
 * height are known.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Texto fixo na tela, na fonte e na cor dadas, sobre fundo transparente.
 */
public class Label extends Actor
{
    public Label(String texto, Font fonte, Color cor)
    {
        FontMetrics medidas = new GreenfootImage(1, 1).getAwtImage().getGraphics().getFontMetrics(fonte);
        // An empty string measures 0 wide, so the width is raised to 1 to keep the image valid.
        GreenfootImage imagem = new GreenfootImage(Math.max(1, medidas.stringWidth(texto)), medidas.getHeight());
        Graphics2D g = imagem.getAwtImage().createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(fonte);
        g.setColor(cor);
        // Drawing at the ascent puts the baseline there, so the tallest glyphs start at the top
        // edge of the image.
        g.drawString(texto, 0, medidas.getAscent());
        g.dispose();
        setImage(imagem);
    }
}
