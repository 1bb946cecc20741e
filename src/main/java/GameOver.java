import greenfoot.World;

import java.awt.Color;
import java.awt.Font;

/**
 * Builds a 1000 by 500 end screen that shows the given message as a black label, centred
 * horizontally near the top.
 */
public class GameOver extends World {

    String msgGameover;

    public GameOver(String msg) {
        super(1000, 500, 1);

        this.msgGameover = msg;
        Font font = new Font("Ravie", 10000, 24);
        Label txt = new Label(msgGameover, font, Color.BLACK);
        addObject(txt, 500,100);
        
        
        
    }
    
        
}
