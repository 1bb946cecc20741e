import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Base for creatures on the map; subclasses supply eating and reproduction, and the shown code
 * uses the hunger bar as energy that a timer drains.
 */
abstract class Animal extends Actor {
    /** Field Declaration **/
    private int ray; // Atributo de raio de percepção
    private int velocidade; // Atributo de velocidade, variável x movimentação
    private int distanciaPercorrida = 0; // usada para determinar quando
                                         // mudar de direção
    private int hungerBar; // Atributo de energia
    Timer timer; // Timer que reduz a barra de energia
    private int gastoEnergia; // Gasto de energia x ação
    private int tempoEsforco = 10000;
    private int raioFuga; // Variável x raio de fuga
    private boolean estouFugindo = false;
    private double taxaReproducao; // Chance de reprodução

    private String nome; // Nome da espécie
    private ArrayList<String> alvos;
    private String imagemLoja = ""; //nome imagem na loja
    private String imagem =""; //nome imagem na reproducao
    boolean auxmov = false;

    /** Contrutor e método de ação **/
    public Animal() {

    }

    @Override
    public void act() {

    }

    public double calculaDistancia(Actor x) {
        double dist = Math.sqrt(Math.pow(this.getX() - x.getX(), 2) + Math.pow(this.getY() - x.getY(), 2));
        return dist;
    }

    public void mudaDirecao() {
        // Values 0 to 3; 0 falls through the switch, so one time in four the heading is kept.
        int direcao = Greenfoot.getRandomNumber(4); // 4 - número de direções

        switch (direcao) {
        case 1:
            turn(90);
            break;
        case 2:
            turn(180);
            break;
        case 3:
            turn(270);
            break;
        }
    }

    /**
     * Returns the nearest actor of class x within raio, or null when none is in range; on a tie
     * the first one found in the list wins.
     */
    public Actor getEntidadeMaisProximo(int raio, Class x) {
        List<Actor> ator = getObjectsInRange(raio, x);
        if (!ator.isEmpty()) {
            Actor aux = ator.get(0);
            double menorDist = calculaDistancia(aux);
            Actor alvo = aux;
            for (Actor p : ator) {
                double pDist = calculaDistancia(p);
                if (pDist < menorDist) {
                    menorDist = pDist;
                    alvo = p;
                }
            }
            return alvo;
        } else {
            return null;
        }

    }

    /**
     * Anything at 90 or below counts as hungry, so an animal keeps hunting until its bar exceeds
     * 90.
     */
    public boolean isHungry() { // verifica se o animal está faminto
        int hungerBar = getHungerBar(); // variável local pega a barra de
                                        // fome do animal
        if (hungerBar > 90) { // e verifica se essa barra está acima de 90
            return false; // se estiver, não está com fome
        }
        return true; // caso contrário, está com fome
    }

    public void vaguear() {
        // A turn at the edge does not reset distanciaPercorrida, so a direction change can follow
        // soon after.
        if (atWorldEdge()) {
            // vira 180 graus se estiver na borda
            this.turn(180);
        } else if (this.distanciaPercorrida > 300) {
            // no meio do caminho, determina aleatoriamente uma direção
            mudaDirecao();
            distanciaPercorrida = 0; // reset da variável
        }
        // se não tiver na borda ou mais de 300 pixels de movimentos
        move(velocidade); // movimenta
        // Grows by velocidade each step; with speed 5, the random turn comes after 61 steps (305 >
        // 300).
        distanciaPercorrida += velocidade;
    }

    public boolean atWorldEdge() { // método que verifica se o animal está
                                   // na borda da área do mapa
        if (getX() >= 20 && getX() <= getWorld().getWidth() - 220) {
            if (getY() >= 20 && getY() <= 420) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public synchronized void decreaseHungerBar() { // diminui a barra de energia da espécie
        // No floor is applied, so the bar can drop below zero.
        hungerBar -= gastoEnergia;
    }

    public synchronized void increaseHungerBar(int x) {
        hungerBar += x;
    }

    abstract void eat(Actor p); // comer

    abstract void reproduzir(); // repoduzir
    
    public void fugir(int rotation) {
        // Only the first call sets the heading; later calls do nothing until estouFugindo is
        // cleared through setEstouFugindo.
        if(!estouFugindo) {
        estouFugindo = true;
        setRotation(rotation);
        
        }
    }
    public boolean prontoReproducao(double probabilidade) {
        // Two draws from [0, intervalo) match with chance 1/intervalo; rate 0.25 gives intervalo 4
        // and a 25% chance. A rate above 1 gives intervalo 0, which getRandomNumber does not
        // accept.
        int intervalo = (int) (1/probabilidade);
        //sorteia dois números no intervalo; se forem iguais, pode reproduzir
        int meuNumero = Greenfoot.getRandomNumber(intervalo);
        int teste = Greenfoot.getRandomNumber(intervalo);
            if (meuNumero == teste) {
                return true;
            }
            return false;
    }

    /** Sets e Gets **/
    public int getRay() {
        return ray;
    }

    public void setRay(int ray) {
        this.ray = ray;
    }

    public int getVelocidade() {
        return velocidade;
    }

    public void setVelocidade(int velocidade) {
        this.velocidade = velocidade;
    }

    public int getDistanciaPercorrida() {
        return distanciaPercorrida;
    }

    public void setDistanciaPercorrida(int distanciaPercorrida) {
        this.distanciaPercorrida = distanciaPercorrida;
    }

    public synchronized int getHungerBar() {
        return hungerBar;
    }

    public void setHungerBar(int hungerBar) {
        this.hungerBar = hungerBar;
    }

    public int getGastoEnergia() {
        return gastoEnergia;
    }

    public void setGastoEnergia(int gastoEnergia) {
        this.gastoEnergia = gastoEnergia;
    }

    public int getTempoEsforco() {
        return tempoEsforco;
    }

    public void setTempoEsforco(int tempoEsforco) {
        this.tempoEsforco = tempoEsforco;
    }

    public int getRaioFuga() {
        return raioFuga;
    }

    public void setRaioFuga(int raioFuga) {
        this.raioFuga = raioFuga;
    }

    public boolean isEstouFugindo() {
        return estouFugindo;
    }

    public void setEstouFugindo(boolean estouFugindo) {
        this.estouFugindo = estouFugindo;
    }

    public double getTaxaReproducao() {
        return taxaReproducao;
    }
    
    public void setTaxaReproducao(double taxaReproducao) {
        this.taxaReproducao = taxaReproducao;
    }
    public String getNome() {
        return nome;
    }
    
    public void setNome(String nome) {
        this.nome = nome;
    }
    public  String getImagemLoja() {
        return this.imagemLoja;
    }
    public void setImagemLoja(String imagemLoja) {
        this.imagemLoja = imagemLoja;
    }
    
    public String getImagem() {
        return this.imagem;
    }
    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

     public void setAlvos(ArrayList<String> alvos) {
        this.alvos = alvos;
     }

     
     public ArrayList<String>getAlvos(){
         return this.alvos;
     }

}
