/*
 * Shows an image and up to seven text rows in a column next to the panel on a Mapa. adicionar
 * clears and repaints the rows, then desenhar places them in the world.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Quadro que exibe uma imagem e linhas de informação no mapa.
 *
 */
public class QuadroInfo extends Actor
{
    ArrayList<BarraDeInformacao> linhas;
    BarraDeInformacao imageInfo;
    Mapa meuMapa;
    GreenfootImage image;
    int linha[];

    public QuadroInfo(Mapa m)
    {
        linhas = new ArrayList();
        imageInfo = new BarraDeInformacao();
        linha = new int[2];
        meuMapa = m;
        setImage(new GreenfootImage("", 0, Color.WHITE, Color.WHITE));
    }
     
    @Override
    protected void addedToWorld(World world){
        linha[0] = getX()+10;
        linha[1] = getY();
        // The rows exist only after the panel joins the world, so adicionar with more entries than
        // rows throws IndexOutOfBoundsException.
        for(int i=0; i<7; i++){
            linhas.add(new BarraDeInformacao());
        }
    }
    
    public void adicionar(List<String> info, GreenfootImage image){
         limpar();
        this.image = image;
        for(int i=0; i<info.size(); i++){
            linhas.get(i).repintar(info.get(i));
        }
        desenhar();
    }   
    
    public void desenhar(){
        imageInfo.setImage(image);
        meuMapa.addObject(imageInfo,linha[0], linha[1]);
        // Rows start 76 pixels below the image and are 15 apart, so a panel at (100, 50) puts the
        // image at (110, 50), the first row at (110, 126) and the seventh at (110, 216).
        linha[1] = linha[1]+76;
        for(int i=0; i<linhas.size(); i++){            
            meuMapa.addObject(linhas.get(i), linha[0], linha[1]);
            linha[1] = linha[1]+15;                
        }
        // volta à posição inicial para o próximo desenho
        linha[0] = getX()+10;
        linha[1] = getY();
        
        
    }
    
    public void limpar(){
        imageInfo.repintar("");
        for(int i=0; i<linhas.size(); i++){            
            linhas.get(i).repintar("");                
        }
    }
    
}
