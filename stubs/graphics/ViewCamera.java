// Stand-in for the game engine's orthographic camera: where it stands and how much it sees.
package graphics;

public class ViewCamera {
    public final Position position = new Position();
    public float viewportWidth;
    public float viewportHeight;

    public ViewCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static class Position {
        public float x;
        public float y;
        public float z;

        public void set(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
