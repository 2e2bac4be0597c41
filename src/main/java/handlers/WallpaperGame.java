package handlers;

import com.selladex.WildSunset.Assets;
import com.selladex.WildSunset.LwpGdx;

import scene.FrameRegion;

/**
 * The game loop: builds the screen, plays its animation and pans it with the home screen.
 */
public class WallpaperGame extends LwpGdx {
    /**Seconds of animation played so far*/
    public float time = 0f;

    // The first screen is built from the current settings, so none is pending after it.
    public final void create() {
        prefsChanged = false;
        switchScreen();
    }

    public final void resize(int w, int h) {
        screen.resize(w, h);
    }

    // A settings change rebuilds the screen first, so a new speed reaches the animation.
    public final void render(float delta) {
        if (prefsChanged) {
            prefsChanged = false;
            switchScreen();
        }
        if (paused) return;
        time += delta;
        screen.sprite.region = (FrameRegion) screen.animation.getKeyFrame(time);
        screen.stage.draw(screen.viewport, screen.sprite);
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }

    // Pans across the image: offset 0 shows its left edge, 1 its right edge.
    public final void offsetChange(float offset) {
        screen.scrollOffset = offset;
        screen.scrollX = screen.halfWidth + offset * (screen.maxX - screen.halfWidth);
        screen.viewport.position.x = screen.scrollX;
    }

    public final void dispose() {
        Assets.INSTANCE.release();
    }
}
