// Stand-in for the game engine's Android graphics: the surface size and its frame loop.
package backend;

public class DisplayGraphics {
    public final RenderView view;
    public int width;
    public int height;

    public DisplayGraphics(RenderView view) {
        this.view = view;
    }
}
