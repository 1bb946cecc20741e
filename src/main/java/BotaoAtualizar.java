/*
 * Clickable actor that alternates the linked Barra between predator and plant buttons; setBarra
 * must run before any click.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

/**
 * Alterna a barra entre os botões de predadores e de plantas.
 */
public class BotaoAtualizar extends Actor
{
    Barra barra;
    /**
     * Starts at 0, so the first click reopens the predators and the second shows the plants.
     */
    int proximaLista = 0;
    public void act() {
        if(Greenfoot.mouseClicked(this)){
            if(proximaLista == 0){
                barra.abrirBotoesPredadores();
                proximaLista = 1;
            }
            else{
                barra.abrirBotoesPlantas();
                proximaLista = 0;
            }
            barra.atualizar();
        }
    }
    public void setBarra(Barra b){
      barra = b;
    }
}
