/**
 * Holds the player's name and a coin balance. The balance starts at moedasIniciais.
 */
public class Jogador {

    private Saldo saldo;

    private int moedasIniciais = 400;
    private String nome = "";

    private Mapa meuMapa;

    //CONSTRUTOR
    public Jogador(Mapa meuMapa, String nome) {
        // Field initializers run before the constructor body, so the Saldo is created with 400.
        this.saldo = new Saldo(moedasIniciais);
        this.nome=nome;
        this.meuMapa =meuMapa;
    }
    
    public void setNome(String nome) {
        this.nome = nome;
    }
    
    public String getNome() {
        return nome;
    }

    public Saldo getSaldo() {
        return this.saldo;
    }

}
