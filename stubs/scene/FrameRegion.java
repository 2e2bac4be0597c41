// Stand-in for the game engine's atlas region: one frame's place on the atlas page.
package scene;

public class FrameRegion {
    public final String name;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public FrameRegion(String name, int x, int y, int width, int height) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
