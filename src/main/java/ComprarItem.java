/**
 * Interface dos serviços de compra de itens, como as Plantas e Predadores.
 */
public interface ComprarItem
{
    /**
     * Tenta adicionar no mapa um ser vivo em determinado ponto do mapa.
     */
    boolean adicionarItem(int x , int y);
    /**
     * Verifica se o jogador tem saldo para realizar a compra
     */
    boolean checarSaldoJogador();
    /**
     * Verifica se pode e se o jogador tem saldo para realizar a compra e então a executa
     */
    void realizarCompra();
    
}
