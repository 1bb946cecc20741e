import java.util.ArrayList;

/**
 * A list of three font style names, tied to its FontsWindow.
 */
class FontStyles extends ArrayList<String>
{
    final FontsWindow fontsWindow;

    FontStyles(FontsWindow window)
    {
        super();
        fontsWindow = window;
        add("Regular");
        add("Bold");
        add("Italics");
    }
}
