/*
 * Collects plants chosen for harvest. colherPlantas pays the player each plant's sale value,
 * removes the plant from the map and then empties the list.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * Classe responsavel por realizar as colheitas das plantas prontas para colheita.
 * 
 */
public class RealizarColheitaService
{
    Mapa meuMapa;
    List<Plant> plantasSelecionadas;
    
    
    public RealizarColheitaService(Mapa meuMapa)
    {
        this.meuMapa = meuMapa;
        plantasSelecionadas = new ArrayList();
    }  
    
    public void colherPlantas(){
        // Each list entry is credited separately, since the list keeps duplicates.
        for (Plant x : plantasSelecionadas){
            int valorColheita = x.getValorVenda();
            creditarJogador(valorColheita);                
            meuMapa.kill(x);               
        }           
        plantasSelecionadas.clear();
    }
    
    public void creditarJogador(int valor){
        meuMapa.getJogador().getSaldo().increaseValor(valor);
    }      
    
    public void adicionarPlantaColheita(Plant p){
        plantasSelecionadas.add(p);
    }  
    
}
