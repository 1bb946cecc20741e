/*
 * Stand-in for the Greenfoot engine, which no registry serves: a plain replacement with only the
 * members this game calls. Not Greenfoot itself.
 */
package greenfoot;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A grid of cells holding actors, in the order they were added. The cell size is taken as 1. The
 * game's background art is missing: every world shows a plain earth colour in its place.
 */
public class World
{
    private final int width, height;
    private final List<Actor> actors = new ArrayList<>();
    private Class<?>[] actOrder = {};

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    public void started()
    {
    }

    public void stopped()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /** Does nothing for an actor already in this world. */
    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world == this)
            return;
        actor.world = this;
        actor.setLocation(x, y);
        actors.add(actor);
        actor.addedToWorld(this);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor))
            actor.world = null;
    }

    /** The actors of that class or its subclasses (null: all), as a new list. */
    @SuppressWarnings("unchecked")
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
            if (cls == null || cls.isInstance(actor))
                found.add((A) actor);
        return found;
    }

    /** Those whose image covers that cell. */
    public <A> List<A> getObjectsAt(int x, int y, Class<A> cls)
    {
        List<A> found = getObjects(cls);
        found.removeIf(a -> !((Actor) a).covers(x, y));
        return found;
    }

    /** Actors of these classes act first, in this order, the rest after them. */
    public void setActOrder(Class<?>... classes)
    {
        actOrder = classes;
    }

    /** One act cycle: the world, then its actors; one removed meanwhile does not act. */
    void cycle()
    {
        act();
        Set<Actor> order = new LinkedHashSet<>();
        for (Class<?> cls : actOrder)
            for (Actor actor : actors)
                if (cls.isInstance(actor))
                    order.add(actor);
        order.addAll(actors);
        for (Actor actor : order)
            if (actor.world == this)
                actor.act();
    }

    /** What the mouse is on at that cell: the last added actor there, or the world. */
    Object at(int x, int y)
    {
        List<Actor> under = getObjectsAt(x, y, Actor.class);
        return under.isEmpty() ? this : under.get(under.size() - 1);
    }

    void paint(Graphics2D g)
    {
        g.setColor(new Color(150, 120, 80));
        g.fillRect(0, 0, width, height);
        for (Actor actor : actors)
            actor.paint(g);
    }
}
