import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Timer;

/**
 * A predator that can be bought in the shop; it hunts prey whose names are in its target list.
 */
public class Hunter extends Animal implements Compravel {

    private int valorCompra;
    
    public Hunter() {
        
    }
    public Hunter(String imagemloja) {
        super();
        this.setImagemLoja(imagemloja);
    }

    /** Contrutor e método de ação **/
    public void act() {
        if (getWorld() == null)
            return;
        // Death happens only when the bar is exactly zero; a bar that skips past zero into
        // negative values never triggers it.
        if (this.getHungerBar() == 0) { // se
            // a
            // fome
            // do
            // predador
            // esgotar...
            // ----------------->
            Mapa meumundo = (Mapa) getWorld(); // ...retira
            // o
            // animal
            // do
            // mundo
            timer.stop(); // e para o timer que afeta a barra de fome.
            meumundo.kill(this);
            return; // O return é para que o código abaixo não
            // seja executado caso não haja mais o predador.
        } else {

            if (isHungry()) { // caso o predador esteja faminto...
                Prey p = getPresaProxima(); // ...ele procura a presa mais
                // próxima...
                ArrayList alvos = getAlvos();
                if (p != null){ // e se achar uma presa no seu raio de ação...
                    String nome = p.getNome();
                    // Prey within range whose names are not targets are ignored, even when they
                    // are the closest.
                    if (alvos.contains(nome)) {
                        if (isTouching(Prey.class)) { // se este predador estiver
                            // tocando uma presa...
                            List<Prey> presas = getIntersectingObjects(Prey.class); // ...obtém
                            // a
                            // lista
                            // de
                            // presas
                            // tocadas.
                            for (Prey presa : presas) {
                                // Eats only the prey it chose, not any other prey it happens to
                                // touch.
                                if (presa == p) { // e verifica se é a mesma
                                    // presa que ele encontrou na
                                    // linha de raciocício
                                    // anterior
                                    eat(presa); // chama o método comer.
                                }
                            }
                        } else {
                            turnTowards(p.getX(), p.getY());
                        }
                    }
                }
            }
            // Runs every frame, even while chasing; turnTowards only sets the heading.
            vaguear(); // depois passeia pelo mapa.
            return;

        }
    }

    @Override
    public void eat(Actor p) { // método do comer. Note que nele ele
        // recebe a presa encontrada no raio
        // de ação.
        Mapa meuMundo = (Mapa) getWorld(); // instancia o mundo x uma var local

        if (p != null) { // se ele achar uma presa, ele o come, encrementando a
            // barra de vida.
            increaseHungerBar(50);
            meuMundo.kill(p);

            reproduzir(); // chama o método de verificação de reprodução, que
            // verifica se pode reproduzir.

        }
    }

    public Prey getPresaProxima() { // método que acha a presa mais próxima
        // dentro do raio dado por
        // getRay()
        return (Prey) getEntidadeMaisProximo(getRay(), Prey.class);
    }

    public void reproduzir() { // método que verifica se pode reproduzir
        if (this.prontoReproducao(this.getTaxaReproducao())) { // se o
            // sorteio
            // da
            // chance
            // de
            // reprodução
            // permitir
            Mapa meuMundo = (Mapa) getWorld(); // coloca o mundo x uma var local
            // The offspring starts at the parent's position and copies its current hunger bar.
            meuMundo.addObject(clone(), this.getX(), this.getY()); // e aplica
            // um novo
            // predador sobre
            // onde este
            // está.
        }
    }

    // método executado assim que o obj é added.
    protected void addedToWorld(World world) {
        //seta a imagem do predador;
        
        setImage(getImagem());
        
        // A new timer starts on every add; it drains energy every tempoEsforco milliseconds.
        ActionDecreaseHungerBar action = new ActionDecreaseHungerBar(this);
        // The clone does not copy tempoEsforco, so it keeps the default of 10000.
        timer = new Timer(getTempoEsforco(), action);
        timer.start();

    }

    @Override
    public Hunter clone() {
        Hunter aux = new Hunter();
        aux.setRay(this.getRay());
        aux.setVelocidade(this.getVelocidade());
        aux.setHungerBar(this.getHungerBar());
        aux.setGastoEnergia(this.getGastoEnergia());
        aux.setRaioFuga(this.getRaioFuga());
        aux.setTaxaReproducao(this.getTaxaReproducao());
        aux.setImagem(this.getImagem());
        aux.setImagemLoja(this.getImagemLoja());
        aux.setNome(this.getNome());
        // The list is shared, not copied, so changing it affects every clone.
        aux.setAlvos(this.getAlvos());
        aux.setValorCompra(this.valorCompra);
        return aux;
    }

    public List<String> getInfo(){
        List<String> info = new ArrayList<String>();
        info.add("Nome do predador: "+getNome());
        info.add("Preço: "+getValorCompra());
        info.add("Velocidade: "+getVelocidade());
        info.add("Agressividade: "+getRay());
        info.add("Chance de reprodução: "+(int)(100*getTaxaReproducao()) +"%");
        ArrayList<String> x = getAlvos();
        // toArray returns an array sized to the list; the empty array only sets the element type.
        String[] alvos = x.toArray(new String[0]);
        info.add("Alvos:"+ Arrays.toString(alvos));
        return info;
     }
    /**
     * Builds the shop image from the imagem file, not from imagemLoja.
     */
    public GreenfootImage getImageShop(){
        GreenfootImage aux = new GreenfootImage(this.getImagem());
        return aux;
    }
    public int getValorCompra() {
        return valorCompra;
    }
    
    public void setValorCompra(int x) {
        
        this.valorCompra = x;
    }
}
