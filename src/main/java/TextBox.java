/*
 * Holds one line of editable text and redraws its image after every act that reads a key, and
 * after the setters that change how it looks. Greenfoot.getKey hands over at most one key per act.
 * setMaxLength only limits later typing: it neither redraws nor trims text already held.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

/**
 * Caixa de texto em que o jogador digita; as teclas chegam por Greenfoot.getKey().
 */
public class TextBox extends Actor
{
    private final Point tamanho;
    private String texto;
    private int maxLength = Integer.MAX_VALUE;
    private boolean senha = false;
    private String mensagem = "";

    public TextBox(Point tamanho, String texto)
    {
        this.tamanho = tamanho;
        this.texto = texto;
        desenhar();
    }

    public void act()
    {
        // No key since the last call gives null, and the image is then left as it was.
        String tecla = Greenfoot.getKey();
        if (tecla == null)
            return;
        // Backspace on empty text does nothing. Named keys other than "space" and "backspace",
        // such as "enter" or "shift", are longer than one character and are dropped. With
        // maxLength 12, typing "Ana Carolina Souza" keeps "Ana Carolina", and backspace still
        // works at the limit.
        if (tecla.equals("backspace") && !texto.isEmpty())
            texto = texto.substring(0, texto.length() - 1);
        else if (tecla.equals("space") && texto.length() < maxLength)
            texto += " ";
        else if (tecla.length() == 1 && texto.length() < maxLength)
            texto += tecla;
        // Redraws even when the key was ignored.
        desenhar();
    }

    /**
     * Desenha a moldura com o texto, com um '*' por caractere se for senha, ou a mensagem se o
     * texto estiver vazio.
     */
    private void desenhar()
    {
        GreenfootImage imagem = new GreenfootImage(tamanho.x, tamanho.y);
        Graphics2D g = imagem.getAwtImage().createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, tamanho.x, tamanho.y);
        g.setColor(Color.BLACK);
        g.drawRect(0, 0, tamanho.x - 1, tamanho.y - 1);
        // The font is two thirds of the box height and the baseline sits at three quarters: a
        // height of 30 gives a 20-point font drawn at y 22.
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, tamanho.y * 2 / 3));
        String mostrado = senha ? "*".repeat(texto.length()) : texto;
        // Empty text shows the grey hint whether or not it is a password, since the mask of empty
        // text is empty anyway.
        if (texto.isEmpty()) {
            g.setColor(Color.GRAY);
            mostrado = mensagem;
        }
        g.drawString(mostrado, 5, tamanho.y * 3 / 4);
        g.dispose();
        setImage(imagem);
    }

    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }

    public void setAsPassword(boolean senha)
    {
        this.senha = senha;
        desenhar();
    }

    public void setMessage(String mensagem)
    {
        this.mensagem = mensagem;
        desenhar();
    }

    /**
     * Returns the real text even when the box shows asterisks.
     */
    public String getText()
    {
        return texto;
    }
}
