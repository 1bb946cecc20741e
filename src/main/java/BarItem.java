/*
 * Empty Greenfoot actor with no behaviour of its own.
 */
import greenfoot.Actor;

class BarItem extends Actor {
}
