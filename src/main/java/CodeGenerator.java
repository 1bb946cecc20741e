/*
 * Turns a numeric id into an eight-letter code and back, using ten integers read from a stored
 * user named PrivateKey. setup must run first to fill keys and name. getCode builds a code from
 * the id. getID tries every id below MAX_CODES until one produces the same code.
 */
import greenfoot.UserInfo;

import java.util.List;

/**
 * Classe para geração de Codes
 */
public class CodeGenerator
{
    private static final int MAX_CODES = 128; // Máximo de códigos
    public static final int CODE_LENGTH = 8;  // Tamanho do código em letras
    private static long lastRequest = System.currentTimeMillis();
    private static boolean haveUser = UserInfo.isStorageAvailable();
    private static String name;
    private static int seed;
    /**
     * Index 0 and index 1 feed the seed, and indexes 2 to 9 add to one letter each, so CODE_LENGTH
     * cannot go past eight.
     */
    private static int[] keys = new int[10];
    private static final int CONSTANT_A = 71483;
    private static final int CONSTANT_B = 357;

    /**
     * Iniciar algoritmo
     */
    public static void setup()
    {
        if (haveUser)
        {
            name = UserInfo.getMyInfo().getUserName();
            List<UserInfo> userInfos = UserInfo.getTop(9999);
            for (int i = userInfos.size() - 1; i >= 0; i--)
            {
                if (userInfos.get(i).getUserName().equals("PrivateKey"))
                {
                    for (int k = 0; k < keys.length; k++)
                        keys[k] = userInfos.get(i).getInt(k);
                    break;
                }
            }
        }
    }

    /**
     * Verificar se existe usuário
     */
    public static boolean haveUser()
    {
        return keys[0] != 0;
    }

    /**
     * Obter o código
     */
    public static String getCode(int id)
    {
        if (!haveUser)
            return null;
        
        return generateCode(id);
    }

    /**
     * Gerar o código
     */
    private static String generateCode(int id)
    {
        // The id and the current user's name go into the hash, so the same id gives different
        // codes for different users.
        seed = (id + name + keys[0] + id).hashCode();
        seed = (seed + keys[1] + "").hashCode();
        String code = "";
        for (int k = 0; k < CODE_LENGTH; k++)
            code += "" + (char)('A' + getRandom(0, 'Z' - 'A', k));
        
        return code;
    }

    /**
     * Obter o ID através do código
     */
    public static int getID(String code)
    {
        if (!haveUser || code == null || code.length() != CODE_LENGTH)
            return -1;
        
        long currentTime = System.currentTimeMillis();
        // A call within 500 ms of the one before returns -1 and also resets the clock.
        if (currentTime - lastRequest < 500)
        {
            lastRequest = currentTime;
            return -1;
        }
        lastRequest = currentTime;
        // This search costs up to 128 full code generations per call.
        for (int id = 0; id < MAX_CODES; id++)
        {
            if (code.equals(generateCode(id)))
                return id;
        }
        
        return -1;
    }

    /**
     * Gerar números randômicos baseados na semente
     */
    private static int getRandom(int low, int high, int k)
    {
        long n = Math.abs(seed) * (long) CONSTANT_A + CONSTANT_B + keys[2 + k];
        seed = (int)(n % Integer.MAX_VALUE);
        // With low 0 and high 25 the result is abs(seed) % 26. A new seed of 1000 gives 12, which
        // becomes 'M'.
        return Math.abs(seed) % (high - low + 1) + low;
    }
}
