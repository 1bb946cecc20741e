import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.List;

import javax.swing.Timer;

/**
 * Map é a classe que representa o mapa do jogo
 *
 */

public class Mapa extends World
{
    /**
     * Milliseconds, because it is passed as the delay of the Swing Timer created in prepare.
     */
    int tSpawn = 30000; //tempo para spawnar preys
    Timer spawnControl; //timer controlador de spawns
    volatile boolean spawnPendente = false; //marcado pelo timer de spawns, consumido no act
    int nNascimentoPrey = 5; //numero de preys spawnadas a cada intervalo de tempo
    Barra barraDeIcones;
    BotaoColheita btnColheita;
    MenuJog menu;
    String nome;
    Jogador jog;
    SerVivoDAO listaDeAtores; //banco de dados dos atores que serão utilizados no jogo
    String msgGameover;
    Plotter grafico;
    
    /**
     * Construtor do mapa.
     * 
     */
    public Mapa()
    {    
        super(1000, 500, 1); 
    }
    
    /**
     * Verificar valores utilizados no jogo.
     * 
     */
    public void act()
    {
        if (spawnPendente){ //as preys marcadas pelo timer nascem aqui, na thread do act
            spawnPendente = false;
            spawnPrey();
        }
        // Checked before the click so that a click on the frame that ends the game is ignored;
        // finalizarMapa stops the spawn timer and the plotter before the world is swapped.
        if (checarGameOver()){ //se concluir que o jogo alcançou um estado de game over finalizar Mapa e carregar menu de game over
            GameOver novo = new GameOver(msgGameover);
            finalizarMapa();
            Greenfoot.setWorld(novo);
        }
        else if (Greenfoot.mouseClicked(this)) //se verificar que houve um clique no mapa repassar o evento para os actor apropriados
            repassarEvento();
    }
    
    /**
     * Remove um Actor do mapa.
     * @param a Actor
     */
    public void kill(Actor a){
        removeObject(a); //remove um actor do mapa 
    }
    
    /**
     * Must run after setJogador: prepare adds MenuJog, whose addedToWorld reads the player right
     * away, and checarGameOver dereferences jog on every act.
     */
    public void iniciar(){
        prepare();
        inciarGrafico();
    }
    
    /**
     * Cria os elementos e preparar o mapa.
     * 
     */
    private void prepare(){  
        barraDeIcones = new Barra();
        addObject(barraDeIcones, 500, 490);
        btnColheita = new BotaoColheita();
        addObject(btnColheita, 775, 475);
        
        menu = new MenuJog (this);
        addObject(menu, 900, 250);
        
        // The Swing Timer fires on the Swing event thread, not on the Greenfoot act thread, so its
        // listener only marks the spawn and act adds the preys.
        spawnControl = new Timer (tSpawn, new LotkaWorldSpawnListener(this)); //iniciar timer controlador de spawns
        spawnControl.start();
        // Plants act before preys and preys before hunters within each frame; actor classes not
        // listed act after these.
        setActOrder(Plant.class, Prey.class, Hunter.class, Barra.class, ButtonComprar.class, MenuJog.class, BarraDeInformacao.class, QuadroInfo.class); //definir ordem em que os actores serão processados
        
        // Spawns one batch at once so the map does not stay empty for the first tSpawn
        // milliseconds.
        spawnPrey(); 
    }
    
    /**
     * Repassa o evento mouseClick
     * 
     */
    public void repassarEvento(){  
        // Every buy button gets the click, and each decides in addActor whether it applies.
        List<ButtonComprar> lista = getObjects(ButtonComprar.class); //obtem uma lista de todos os botôes comprar no mapa
        for (ButtonComprar b : lista){
            b.addActor(); //Executa o metodo addActor de todos os botões encontrados
        }
    }
    
    /**
     * Spawna preys no mapa.
     * 
     */
    public void spawnPrey(){
        for (int i = 0; i<nNascimentoPrey; i++){
            int[] aux = gerarPosicaoSpawn(); //aux recebe uma posição aleatória
            // Throws NullPointerException if selecionarPrey returns null.
            Prey nova = selecionarPrey().clone(); //nova(prey criada) recebe um clone do metodo selecionarPrey()
            addObject(nova, aux[0], aux[1]); //a prey criada é adicionada no mapa
        }
    }
    /**
     * Seleiona uma Prey do DAO.
     * @return Prey
     */
    public Prey selecionarPrey(){
        // Weighted draw over ten slots, where each prey takes taxaReproducao*10 of them,
        // truncated. With rates 0.6 and 0.4, draws 0–5 return the first and 6–9 the second.
        List <Prey> x = listaDeAtores.getListaPresas(); //cria uma lista contendo todas as preys presentes no DAO
        int numeroSorteio = 0; //variavel controladora de sorteio
        int numSorteado = Greenfoot.getRandomNumber(10); //sorteia um número aleatório entre 0 e 9 e grava em numSorteado
        for (int i = 0; i < x.size(); i++){ //percorre a lista
            Prey aux = x.get(i); //pega a prey na posição atual da lista
            // The cast truncates, so 0.25 gives 2 slots. If the slots add up to fewer than 10, the
            // draws past the end find nothing and null is returned.
            int tx = (int) (aux.getTaxaReproducao()*10); 
            for (int e = 0; e < tx; e++){
                if (numeroSorteio == numSorteado)
                    return aux;
                numeroSorteio++;
            }
        }
        // Reached when the draw falls past the last slot or the list is empty.
        return null;
    }
    
    /**
     * Gera uma posição aleatória válida para o spawn de novas preys.
     * @return int[]
     */
    public int[] gerarPosicaoSpawn(){
        int x, y;
        // Loops until it hits a point with no actor, so it never ends if the whole strip is
        // covered.
        do{
            // x lies in 30..229, a strip along the left edge.
            x = 30 + Greenfoot.getRandomNumber(200);
            y = Greenfoot.getRandomNumber(415);
            // Moves y from 0..29 up to 30..59, so y lies in 30..414 and stays clear of the top
            // edge; the upper half of that shifted band is picked twice as often.
            if (y < 30){
                y += 30;
            }
        }
        while(!checarPosicao(x, y) == true); //repete enquanto o metodo checarPosicao for false
        int[] posicao = new int [2];
        posicao[0] = x;
        posicao[1] = y;
        return posicao;
    }
    
    /**
     * Verifica se a posição está vazia.
     * @param int x Posição no eixo x
     * @param int y Posição no eixo y
     * @return boolean
     */
    
    public boolean checarPosicao(int x, int y){
        // Only actors whose area covers this single cell count, so a prey can still be placed
        // overlapping the edge of a neighbour.
        List <Actor> aux = getObjectsAt(x, y, Actor.class);
        if (aux.isEmpty() == true){
            return true;
        }
        return false;
    }
    
    /**
     * Inicia o timer controlador de tempo para o spawn de preys.
     */
    public void started(){
        spawnControl.start();
    }
    
    /**
     * Define o nome do jogador.
     * @param String nome
     */
    
    public void setNome(String nome){
        this.nome = nome;
    }
    
    /**
     * Adiciona ambiente para operação de colheita
     * @param Plant p
     */
    
    public void prepararColheita(Plant p){
        // The plant is queued first and the harvest button is turned on only if it is off, so
        // repeated clicks do not toggle it.
        btnColheita.getColheitaService().adicionarPlantaColheita(p);
        if (btnColheita.estaAtivo() == false)
            btnColheita.ligar();     
    }
    
    /**
     * Para o timer de spawn de preys.
     */
    
    public void stopped(){ 
        spawnControl.stop(); 
    }
    
    /**
     * Verifica se o jogo alcançou um estado de game over.
     */
    
    public boolean checarGameOver(){
        List<Plant> plantas = getObjects(Plant.class); //cria uma lista de plantas no mapa
        List<Hunter> predadores = getObjects(Hunter.class); //cria uma lista de predadores no mapa.
        // Game over for money needs both: balance below 75 and no plant left on the map.
        if (jog.getSaldo().getValor() < 75 && plantas.isEmpty() == true){
            msgGameover = "Você não pode mais manter sua plantação!";
            return true;
        }
        else if (predadores.size() > 20){
            msgGameover = "A especie controladora saiu de controle!";
            return true;
        }
        return false;
    }
    
    public void inciarGrafico(){
        grafico = new Plotter (200, 200, 30, this, Hunter.class, Prey.class);
        addObject(grafico, 0, 0);
    }
    
    public void fecharGrafico(){
        grafico.finalizar();
    }
    
    public void finalizarMapa(){
        // The timer must be stopped, or it would keep marking spawns for a world that is no
        // longer shown.
        spawnControl.stop();
        fecharGrafico();
    }

    public SerVivoDAO getListaAtores() {
        return this.listaDeAtores;
    }
    
    public Jogador getJogador(){
        return this.jog;
    }
    
    public void setJogador(Jogador jogador){
        this.jog = jogador;
    }
}
