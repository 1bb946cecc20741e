/*
 * Shop item contract that gives display lines and a shop image.
 */
import greenfoot.GreenfootImage;

import java.util.List;

public interface Compravel
{
    List<String> getInfo();
    GreenfootImage getImageShop();
}
