// Stand-in for the game engine's audio: this wallpaper plays none, so there is nothing to free.
package backend;

public class AudioSystem {
    public void release() {
    }
}
