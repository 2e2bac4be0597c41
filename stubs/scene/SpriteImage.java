// Stand-in for the game engine's sprite: the region it shows and its size on screen.
package scene;

public class SpriteImage {
    public FrameRegion region;
    public float width;
    public float height;

    public SpriteImage(FrameRegion region, int flags) {
        this.region = region;
        width = region.width;
        height = region.height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
