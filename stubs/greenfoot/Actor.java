/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.List;

/**
 * Something in a world: a location, a rotation (0 is east, clockwise) and an image whose
 * rectangle, centred on the location, is what it covers and touches.
 */
public abstract class Actor
{
    World world;
    private int x, y, rotation;
    private GreenfootImage image = GreenfootImage.placeholder();

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        // Returns the stored coordinate even when the actor is in no world. Greenfoot throws
        // IllegalStateException there instead.
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** Kept inside the world. */
    public void setLocation(int x, int y)
    {
        // Always clamps to the world's edges, where Greenfoot clamps only in bounded worlds. With
        // no world this fails with NullPointerException, where Greenfoot throws
        // IllegalStateException.
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public void move(int distance)
    {
        double angle = Math.toRadians(rotation);
        setLocation(x + (int) Math.round(Math.cos(angle) * distance), y + (int) Math.round(Math.sin(angle) * distance));
    }

    public void turn(int amount)
    {
        setRotation(rotation + amount);
    }

    public void setRotation(int rotation)
    {
        this.rotation = Math.floorMod(rotation, 360);
    }

    public int getRotation()
    {
        return rotation;
    }

    public void turnTowards(int x, int y)
    {
        setRotation((int) Math.round(Math.toDegrees(Math.atan2(y - this.y, x - this.x))));
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(String file)
    {
        setImage(new GreenfootImage(file));
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    protected boolean isTouching(Class<?> cls)
    {
        return !getIntersectingObjects(cls).isEmpty();
    }

    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = world.getObjects(cls);
        found.removeIf(a -> a == this || !overlaps((Actor) a));
        return found;
    }

    /** Those whose centres lie within range of this one's. */
    protected <A> List<A> getObjectsInRange(int range, Class<A> cls)
    {
        List<A> found = world.getObjects(cls);
        found.removeIf(a -> a == this || Math.hypot(((Actor) a).x - x, ((Actor) a).y - y) > range);
        return found;
    }

    private int left()
    {
        return x - image.getWidth() / 2;
    }

    private int top()
    {
        return y - image.getHeight() / 2;
    }

    boolean covers(int cellX, int cellY)
    {
        return cellX >= left() && cellX < left() + image.getWidth() && cellY >= top() && cellY < top() + image.getHeight();
    }

    private boolean overlaps(Actor other)
    {
        return left() < other.left() + other.image.getWidth() && other.left() < left() + image.getWidth()
            && top() < other.top() + other.image.getHeight() && other.top() < top() + image.getHeight();
    }

    void paint(Graphics2D g)
    {
        AffineTransform before = g.getTransform();
        g.rotate(Math.toRadians(rotation), x, y);
        image.drawCentred(g, x, y);
        g.setTransform(before);
    }
}
