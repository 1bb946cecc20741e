/**
 * Exemplo, fora do build: faz a parte que no Greenfoot cabe a quem chama estas classes à mão,
 * pelo menu da classe. O jogador é a propriedade greenfoot.user; o id vem da linha de comando.
 */
public class Codigos
{
    public static void main(String[] args) throws InterruptedException
    {
        CodeKeyUser.enter();
        // Needs one integer argument. With none this throws ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException.
        int id = Integer.parseInt(args[0]);
        String codigo = CodeGenerator.getCode(id);
        System.out.println("getCode(" + id + ") = " + codigo);
        Thread.sleep(500); // à mão, cada pedido chega mais de 500 ms depois do anterior
        System.out.println("getID(" + codigo + ") = " + CodeGenerator.getID(codigo));
    }
}
