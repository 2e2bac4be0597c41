// Stand-in for the game engine's colour type.
package graphics;

public class ColorValue {
    public static final ColorValue DEFAULT = new ColorValue();
}
