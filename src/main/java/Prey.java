/*
 * Drives one prey animal per Greenfoot act cycle. Fleeing a nearby Hunter comes first, then
 * starving, then eating a grown target plant, and otherwise the prey wanders. A Swing timer
 * started in addedToWorld lowers hunger until it is stopped just before removal, while eat raises
 * hunger and then tries to reproduce by cloning.
 */
import greenfoot.Actor;
import greenfoot.World;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Classe referente às presas do jogo. Subclasse de <code>Animal</code>.
 * 
 */
public class Prey extends Animal
{   @Override
    public void act() 
    {        
        // Uses the escape radius, not the sight ray used for plants.
        Actor x = getEntidadeMaisProximo(getRaioFuga(), Hunter.class);
        

        if(getWorld() == null){
            return;
        }
        
        if (x != null)
        {
            fugir(x.getRotation());
            vaguear();
        }
        else
        {
            if (getHungerBar() == 0){
                Mapa meumundo = (Mapa)getWorld();               
                // Stopping the timer first keeps it from acting on a prey that has left the world.
                timer.stop();
                meumundo.kill(this);
                return;
            }
            if (isHungry()){
                Plant alvo = getPlantaProxima();
                ArrayList alvos = getAlvos(); 
                if(alvo != null){
                    //verificando se a planta seja uma das alvos possiveis. a partir do nome
                    String nome = alvo.getNome();

                    // Only plants named in this prey's target list are eaten; any other plant is
                    // ignored.
                    if(alvos.contains(nome)){
                        if (isTouching(Plant.class)){
                            List<Plant> presas = getIntersectingObjects(Plant.class);
                            // Only the chosen plant is eaten, even when several plants overlap the
                            // prey.
                            for (Plant presa : presas){
                                if(presa == alvo){
                                    eat(presa);
                                }
                            }
                        }
                        else{
                            turnTowards(alvo.getX(),alvo.getY());
                            vaguear();
                        }
                    }
                    else{
                        
                        vaguear();
                    }
                }
                else{
                    setEstouFugindo(false);
                    vaguear();
                }
            }
            else{
                setEstouFugindo(false);
                vaguear();
            }
        }
    }    
    
    public Plant getPlantaProxima(){
        Plant p = (Plant)getEntidadeMaisProximo(getRay(), Plant.class);
        
        // A plant below growth level 2 counts as absent, so one at level 1 yields null.
        if (p!=null && p.getNivelCrescimento() < 2 )
            return null;
        
        return p;
    }

    @Override
    public void eat(Actor p) {        
        Mapa meuMundo = (Mapa) getWorld();
        if (p != null){
            Plant pl = (Plant) p;
            increaseHungerBar(pl.getValorNutricional());            
            pl.decreaseEstado();
            // The plant is removed once its state reaches 0, and every bite then tries to
            // reproduce.
            if (pl.getEstado() == 0){
                meuMundo.kill(p);
            }
            reproduzir();
        }
    }

    @Override
    public void reproduzir() {
        if (prontoReproducao(getTaxaReproducao())){
            Mapa meuMundo = (Mapa) getWorld();
            meuMundo.addObject(clone(), this.getX(), this.getY());
        }
    }

    @Override
    protected void addedToWorld(World world) {
        setImage(getImagem());
        ActionDecreaseHungerBar action = new ActionDecreaseHungerBar(this);
        // Fires ActionDecreaseHungerBar every getTempoEsforco() milliseconds on the Swing event
        // thread, separately from act.
        timer = new Timer(getTempoEsforco(), action);
        timer.start();
    }
    
    @Override
    public Prey clone(){
        // The copy starts with the parent's current hunger bar and starts its own timer when added
        // to the world.
        Prey aux = new Prey();
        aux.setRay(this.getRay());
        aux.setVelocidade(this.getVelocidade());
        aux.setHungerBar(this.getHungerBar());
        aux.setGastoEnergia(this.getGastoEnergia());
        aux.setRaioFuga(this.getRaioFuga());
        aux.setTaxaReproducao(this.getTaxaReproducao());
        aux.setImagem(this.getImagem());
        aux.setImagemLoja(this.getImagemLoja());
        aux.setNome(this.getNome());
        aux.setAlvos(this.getAlvos());
        return aux;
    }
    
}
