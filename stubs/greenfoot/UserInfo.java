/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Per-player storage: a name, a score and ten ints a player, kept in a file (the system property
 * greenfoot.storage, by default userinfo.properties in the working directory). The current player
 * is the system property greenfoot.user; with none, storage is not available.
 */
public class UserInfo
{
    private final String userName;
    private int score;
    private final int[] ints = new int[10];

    private UserInfo(String userName, String stored)
    {
        this.userName = userName;
        if (stored != null) {
            String[] values = stored.split(" ");
            score = Integer.parseInt(values[0]);
            for (int i = 0; i < ints.length; i++)
                ints[i] = Integer.parseInt(values[i + 1]);
        }
    }

    public static boolean isStorageAvailable()
    {
        String name = System.getProperty("greenfoot.user");
        return name != null && !name.isEmpty();
    }

    /** The current player's stored entry, or a new one. */
    public static UserInfo getMyInfo()
    {
        if (!isStorageAvailable())
            return null;
        String name = System.getProperty("greenfoot.user");
        return new UserInfo(name, load().getProperty(name));
    }

    /** Up to limit players, highest score first. */
    public static List<UserInfo> getTop(int limit)
    {
        if (!isStorageAvailable())
            return null;
        Properties stored = load();
        List<UserInfo> top = new ArrayList<>();
        for (String name : stored.stringPropertyNames())
            top.add(new UserInfo(name, stored.getProperty(name)));
        top.sort((a, b) -> Integer.compare(b.score, a.score));
        return top.subList(0, Math.min(limit, top.size()));
    }

    public String getUserName()
    {
        return userName;
    }

    public int getInt(int index)
    {
        return ints[index];
    }

    public void setInt(int index, int value)
    {
        ints[index] = value;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    /** Saves this entry beside the other players'. */
    public boolean store()
    {
        Properties stored = load();
        StringBuilder values = new StringBuilder(Integer.toString(score));
        for (int value : ints)
            values.append(' ').append(value);
        stored.setProperty(userName, values.toString());
        try (Writer out = new FileWriter(file())) {
            stored.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static Properties load()
    {
        Properties stored = new Properties();
        try (Reader in = new FileReader(file())) {
            stored.load(in);
        } catch (IOException e) {
            // no file yet: nobody has stored anything
        }
        return stored;
    }

    private static File file()
    {
        return new File(System.getProperty("greenfoot.storage", "userinfo.properties"));
    }
}
