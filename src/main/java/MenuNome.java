import greenfoot.Greenfoot;
import greenfoot.World;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;

public class MenuNome extends World
{
    IniciarJogoService service;
    /**
     * Classe responsavel por solicitar um nome para o usuário.
     * 
     */
    TextBox txtBox;
    ButtonOk btn;
    Label txt;
    
    public MenuNome(IniciarJogoService service)
    {    
        super(1000, 500, 1); 
        this.service = service;
        prepare();
    }     
        
    public void prepare(){
        Font font = new Font("Ravie",10000,36);
        txt = new Label("Digite o seu nome:", font, Color.BLACK);    
        addObject(txt, 500, 200);
        
        txtBox = new TextBox (new Point(300, 30), "");
        // Limits the name to 12 characters.
        txtBox.setMaxLength(12);
        txtBox.setAsPassword(false);
        txtBox.setMessage("");
        addObject(txtBox, 500, 250);   
        
        btn = new ButtonOk();
        addObject(btn, 500, 300);
    
    }
    
    public void act(){
        // Checked on every frame; an empty field ignores the click, so the map only starts once
        // there is a name.
        if (Greenfoot.mouseClicked(btn) == true){
            String txt = txtBox.getText(); //variável para conferir se uma string foi inserida no campo acima.
            if (txt != null && !txt.isEmpty()){ //se houver algum conteúdo no campo acima
                // Can run again on later clicks while this world stays shown.
                service.iniciarMapa(txt);
            }
        }
    } 
}
