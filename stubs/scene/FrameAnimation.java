// Stand-in for the game engine's frame animation. playMode 1 plays once and holds the last
// frame; 3 loops.
package scene;

public class FrameAnimation {
    public int playMode;
    public float frameDuration;
    public Object[] keyFrames;
    public float animationDuration;

    public Object getKeyFrame(float time) {
        int index = (int) (time / frameDuration);
        return keyFrames[playMode == 3 ? index % keyFrames.length : Math.min(index, keyFrames.length - 1)];
    }

    public void setFrameDuration(float frameDuration) {
        this.frameDuration = frameDuration;
        animationDuration = keyFrames.length * frameDuration;
    }
}
