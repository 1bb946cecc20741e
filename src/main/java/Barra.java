/*
 * Shop bar actor that shows a row of buy buttons, one for each predator or each plant taken from
 * the Mapa's list of living beings. Switching lists removes the old buttons, builds new ones
 * holding each item and its shop image, and lays them out left to right. Joining a world also
 * places the button that toggles between the two lists.
 */
import greenfoot.Actor;
import greenfoot.World;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Classe que representa a barra onde são expostos os botões de compra
 */
public class Barra extends Actor{
    
    ArrayList<ButtonComprar> botoes;
    BotaoAtualizar BA;
    /**
     * Layout cursor that starts at 282 and grows by 50 for each placed button until reiniciar
     * resets it.
     */
    int xValido;
    int yValido;
    
    public Barra(){
        botoes = new ArrayList<ButtonComprar>();
        xValido = 282;
        yValido = 472;
    }
    
    public void addButton(ButtonComprar botao){
        botoes.add(botao);
    }
    public void abrirBotoesPredadores(){
        Mapa meuMapa = (Mapa) getWorld();
        SerVivoDAO DAO = meuMapa.getListaAtores();
        List<Hunter> aux = DAO.getListaPredadores();
        this.reiniciar();
        for(Hunter x : aux){
            ButtonComprar botao = new ButtonHunter();
            botao.setItemCompra(x);
            botao.setImage(x.getImagemLoja());
            this.addButton(botao);
        }
        this.atualizar();
    }
    public void abrirBotoesPlantas(){
        Mapa meuMapa = (Mapa) getWorld();
        SerVivoDAO DAO = meuMapa.getListaAtores();
        List<Plant> aux = DAO.getListaPlantas();
        this.reiniciar();
        for(Plant x : aux){
            ButtonComprar botao = new ButtonPlant();
            botao.setItemCompra(x);
            botao.setImage(x.getImagemLoja());
            this.addButton(botao);
        }
        this.atualizar();
    }
    /**
     * Starting from a reset, three buttons land at x 282, 332 and 382 on row 472, which leaves
     * xValido at 432.
     */
    public void atualizar(){
        Mapa meuMapa = (Mapa) getWorld(); 
        for(ButtonComprar x : botoes){
                meuMapa.addObject(x,xValido,yValido);
                xValido += 50;
            }
    }
    public void inicializar(){
        Mapa meuMapa = (Mapa) getWorld();
        BA = new BotaoAtualizar();
        BA.setBarra(this);
        meuMapa.addObject(BA,50,this.getY()-20);
        this.abrirBotoesPredadores();
        this.atualizar();
    }
    protected void addedToWorld(World world) {
        this.inicializar();
    }
    /**
     * Removal goes through the iterator, so the list can shrink while it is being walked without a
     * concurrent modification error.
     */
    public void reiniciar(){
        Mapa meuMapa = (Mapa) getWorld();
        for (Iterator<ButtonComprar> iterator = botoes.iterator(); iterator.hasNext(); ) {
        ButtonComprar b = iterator.next();
        meuMapa.removeObject(b);
        iterator.remove();
        }
        xValido = 282;
        yValido = 472;
    }
}
