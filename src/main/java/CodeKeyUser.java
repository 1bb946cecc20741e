/*
 * Lets the PrivateKey user type the ten key integers, which are then saved to Greenfoot user
 * storage.
 */
import greenfoot.UserInfo;

import javax.swing.JOptionPane;

public class CodeKeyUser
{
    public static void enter()
    {
        CodeGenerator.setup();
        if (!UserInfo.isStorageAvailable())
            return;
        
        final UserInfo myInfo = UserInfo.getMyInfo();
        if (!myInfo.getUserName().equals("PrivateKey"))
            return;
        for(int i = 0; i < 10; i++)
            myInfo.setInt(i, getValue(i));
        // Sets the score to -999 before store, so the key record is written with that score.
        myInfo.setScore(-999);
        myInfo.store();
    }
    
    private static int getValue(int i)
    {
        // Integer.parseInt throws NumberFormatException if the dialog is cancelled or the input is
        // not a number.
        return Integer.parseInt(JOptionPane.showInputDialog("Enter value (" + i + "):"));
    }
}
