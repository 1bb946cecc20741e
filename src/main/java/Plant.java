import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Classe responsavel por representar as plantas que podem ser compradas.
 * 
 */

public class Plant extends Actor implements Compravel
{
    private int intervaloCrescimento; //variavel contendo o intervalo entre cada evolução da planta
    Timer timerCrescer; //timer controlador do intervalo entre cada evolução
    private int nivelCrescimento = 0; //controle de crescimento
    private volatile boolean crescerPendente = false; //marcado pelo timerCrescer, consumido no act
    private int valorNutricional; //quantidade de pontos que a planta irá fornecer para a prey que a consumir
    /**
     * Health starts at 3; decreaseEstado lowers it and this class sets no floor.
     */
    private int estado = 3; // saude da planta
    private int valorCompra; //valor para adquirir a planta
    private int valorVenda; //valor que o jogador recebe caso decida vender a planta
    private String nome;
    
    private String imagemLoja = ""; //imagem da planta que será mostrada na barra
    private String imagem = ""; //imagem do primeiro nivel de crescimento da planta, quando o jogador comprar a planta e colocar no mapa
    private String imagemEstado2 = ""; // imagem maior da planta
    private String imagemDano = ""; // imagem com planta danificada (encolhida ou murcha)        
    
    /**
     * Construtor 
     */
    
    public Plant(){
    } 
   
    /**
     * Construtor de uma cópia plant
     * 
     * @param p A planta a ser copiada 
     */
    
    public Plant(Plant p){
        // Takes the timing, values, images and name only: growth level and health go back to their
        // defaults, and no timer is copied.
        this (p.getIntervaloCrescimento(), p.getValorNutricional(),p.imagemLoja, p.imagem, p.imagemEstado2, p.imagemDano, p.nome, p.getValorVenda(), p.getValorCompra());
    }
    
    public Plant (int intervaloCrescimento, int valorNutricional, String imagemLoja, String imagem, String imagemEstado2, String imagemDano, String nome, int vV, int vC){
        setIntervaloCrescimento(intervaloCrescimento);
        setValorNutricional(valorNutricional);
        setValorVenda(vV);
        setValorCompra(vC);
        this.imagemLoja = imagemLoja;
        this.imagem = imagem;
        this.imagemEstado2 = imagemEstado2;
        this.imagemDano = imagemDano;
        this.nome = nome;
    }
    
    /**
     * Define as ações que a planta executará durante o Act
     * 
     */
    
    public void act() 
    {
        if (crescerPendente){ //o crescimento marcado pelo timer acontece aqui, na thread do act
            crescerPendente = false;
            crescer();
        }
        // Only a fully grown plant, level 2, can be sent to harvest; clicks at levels 0 and 1 do
        // nothing.
        if (Greenfoot.mouseClicked(this) && nivelCrescimento == 2){
            Mapa meuMapa = (Mapa) getWorld(); //meuMapa recebe o mapa atual do GreenFoot
            meuMapa.prepararColheita(this); //chama o metodo prepararColheita da classe mapa
            // Changes the image object now in use, so the next setImage in crescer or
            // decreaseEstado drops the transparency.
            this.getImage().setTransparency(130); // ajusta o nivel de transparência da imagem da planta quando ela entrar para o processo de colheita
        }
        
    }  
    
    /**
     * Evento disparado quando a planta for adicionada no mapa, serve para iniciar o timer que irá controlar o crescimento da planta
     * @param world a World onde o actor foi colocado
     */
    
    protected void addedToWorld(World world) {
        ActionListener action = new ActionListener(){
            public void actionPerformed(ActionEvent evt)
            {
                crescerPendente = true; // quando o timer expira o proximo act chama o metodo crescer(), para o proximo nivel 
            }
        };
        
        // The delay is the growth interval in milliseconds; the timer fires on the Swing event
        // thread, so it only marks the growth and act runs crescer.
        timerCrescer = new Timer (intervaloCrescimento, action);
        timerCrescer.start();
    } 
    /**
     * Atualiza o estado da planta para a próxima fase de crescimento.
     */
    public void crescer(){
        // Two ticks reach level 2 and a third stops the timer, so full growth takes two intervals.
        switch (nivelCrescimento)
        {
            case 0:
                setImage(imagem);
                nivelCrescimento = 1;
                break;
            case 1:
                setImage(imagemEstado2);
                nivelCrescimento = 2;
                break;
            case 2:
                timerCrescer.stop();
                break;
        }
    }
    
    /**
     * Metodo para atualizar o estado da planta, alterando a imagem da planta e reduzir de vida
     */
    
    public void decreaseEstado(){
        // The damage image replaces whatever growth image was showing, without changing the growth
        // level.
        setImage(imagemDano);
        estado--;
    }  
    /**
     * O efeito do clone do Java sobre a classe Plant.
     */
    
    protected Object clone() throws CloneNotSupportedException
    {
        // Shallow copy: the timer and the image are shared with the original.
        return super.clone();
    }
    
    /**
     * Metodo que exibe as informações sobre esta plant.
     */
    
    public List<String> getInfo (){
        List <String> info = new ArrayList<String>();
        info.add ("Nome da Planta: " + getNome());
        info.add ("Preço: " + getValorCompra());
        info.add ("Valor de venda: " + getValorVenda());
        // Full growth is two intervals, shown in whole seconds.
        info.add ("Velocidade de crescimento: " + (getIntervaloCrescimento() *2/1000) + "s");
        return info;
    }
    
    /**
     * Metodo que captura a imagem da planta quando ele estiver na loja.
     */
    
    public GreenfootImage getImageShop(){
        // The shop shows the grown image, not imagemLoja.
        GreenfootImage aux = new GreenfootImage (getImagemEstado2());
        return aux;
    }
    
    public String getNome (){
        return nome;
    }
    
    public void setNome(String nome){
        this.nome = nome;
    }
    
    public String getImagem (){
        return imagem;
    }
    
    public void setImagem(String imagem){
        this.imagem = imagem;
    }
    
    public String getImagemEstado2(){
        return imagemEstado2;
    }
    
    public void setImagemEstado2 (String imagemEstado2){
        this.imagemEstado2 = imagemEstado2;
    }
    
    public String getImagemDano(){
        return imagemDano;
    }
    
    public void setImagemDano (String imagemDano){
        this.imagemDano = imagemDano;
    }  
    
    public void setNivelCrescimento (int nivelCrescimento){
         this.nivelCrescimento = nivelCrescimento;
    }
    
    public void setEstado (int estado){
        this.estado = estado;
    }
    
    public void setImagemLoja (String imagemLoja){
        this.imagemLoja = imagemLoja;
    }
    
    public int getIntervaloCrescimento(){
        return intervaloCrescimento;
    }
    
    public void setIntervaloCrescimento(int iC){
        intervaloCrescimento = iC;
    }
    
    public int getNivelCrescimento(){
        return nivelCrescimento;
    }
    
    public int getValorNutricional(){
        return valorNutricional;
    }
    
    public void setValorNutricional (int vN){
        valorNutricional = vN;
    }
    
    public int getEstado (){
        return estado;
    }
    
    public String getImagemLoja(){
        return imagemLoja;
    }
    
    public void setValorCompra (int VC){
        valorCompra = VC;
    }
    
    public int getValorCompra(){
        return valorCompra;
    }
    
    public void setValorVenda (int VV){
        valorVenda = VV;
    }
    
    public int getValorVenda(){
        return valorVenda;
    }
}
