/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.util.Random;

/**
 * The engine's static calls: the world to show, random numbers, the mouse and the keyboard.
 * Window moves the mouse and key events it receives into the fields read here.
 */
public class Greenfoot
{
    private static final Random random = new Random();
    static World world; // shown now
    static World next; // set by setWorld, shown from the next cycle
    static Object clicked, moved; // what a click / a movement was on, during this cycle
    static Object clickedNext, movedNext; // the same, since the last cycle began
    static final MouseInfo mouse = new MouseInfo();
    static String key; // last key typed since getKey was called

    public static void setWorld(World world)
    {
        next = world;
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    /** A click during the last cycle on obj: an actor, the world (no actor there), or null for any. */
    public static boolean mouseClicked(Object obj)
    {
        return clicked != null && (obj == null || obj == clicked);
    }

    public static boolean mouseMoved(Object obj)
    {
        return moved != null && (obj == null || obj == moved);
    }

    public static MouseInfo getMouseInfo()
    {
        // Never null here, unlike Greenfoot, which gives null while the cursor is outside the
        // world.
        return mouse;
    }

    public static String getKey()
    {
        String last = key;
        key = null;
        return last;
    }
}
