/*
 * Makes a shop button that is clicked to arm a purchase and hovered to show the item's details in
 * the map's menu. Clicking only sets a flag. The purchase runs when addActor is called, which
 * hands off to the assigned ComprarItem service and then clears the flag, so each click buys at
 * most once.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class ButtonComprar extends Actor
{
    /* Classe que implementa o comportamento dos botões */
    private boolean isSelected = false;
    private  ComprarItem comprarService;
    private Compravel itemCompra;
    private String info;
    public void act(){
        //Verifica se o mouse clico no item do menu
        if(Greenfoot.mouseClicked(this) && !isSelected){ 
            isSelected =true;
        }
        // The world is cast to Mapa, so this button must sit in a Mapa.
        if(Greenfoot.mouseMoved(this)){
            Mapa meuMapa = ((Mapa) getWorld());
            meuMapa.menu.adicionarInfo(itemCompra);
        }
    }
    
    public void addActor(){
        if(isSelected){ 
            comprarService.realizarCompra();
            isSelected=false;
        }
            
    }
    public void setComprarService(ComprarItem x){
        comprarService =x;  
       }
    public String getInfo(){
        return info;
        }
    public void setInfo(String info){
        this.info = info;
    }
    public void setItemCompra (Compravel itemCompra){
        this.itemCompra = itemCompra;
    }
    public Compravel getItemCompra(){
        return itemCompra;
    }
}
