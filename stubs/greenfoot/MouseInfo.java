/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

/** Where the latest mouse event was, in cells of the world. */
public class MouseInfo
{
    int x, y;

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }
}
