/*
 * Robolectric tests of the live wallpaper. A helper calls the engine callbacks in the order the
 * system uses, and frames are run by advancing the main looper's clock. The tests cover how the
 * image covers the screen, frame timing and looping, touch speed-up, panning by the home screen
 * offset, the rebuild after a settings change, stopping while hidden and the release on destroy.
 */
package com.selladex.WildSunset.lwp;

import static com.selladex.WildSunset.lwp.MainTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;

import backend.WallpaperEngine;

import com.selladex.WildSunset.Assets;
import com.selladex.WildSunset.WallpaperScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import scene.RegionAtlas;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /** The service as Android starts it, its engine on a visible surface of the given size. */
    static AndroidLauncher start(int width, int height) {
        AndroidLauncher launcher = Robolectric.setupService(AndroidLauncher.class);
        WallpaperEngine engine = (WallpaperEngine) launcher.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);
        return launcher;
    }

    static void runFrames(long millis) {
        // The frames run as main looper tasks, so advancing its clock renders the frames due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(AndroidLauncher launcher, int action) {
        launcher.engine.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void playsTouchesPansFollowsSettingsAndStops() {
        AndroidLauncher launcher = start(1080, 1920);
        WallpaperScreen screen = launcher.game.screen;
        // A 1080x1920 portrait screen is covered by height: the image is scaled to 1920 high and
        // 2880 wide, and the camera starts at its centre, 1440 by 960.
        assertEquals(2880f, screen.sprite.width, 0f);
        assertEquals(1920f, screen.sprite.height, 0f);
        assertEquals(1440f, screen.viewport.position.x, 0f);
        assertEquals(960f, screen.viewport.position.y, 0f);

        Object first = screen.sprite.region;
        runFrames(130);
        assertNotSame(first, screen.sprite.region);

        // Touch down halves the frame time from 0.125 to 0.0625 s, and up restores it.
        touch(launcher, MotionEvent.ACTION_DOWN);
        assertEquals(0.0625f, screen.animation.frameDuration, 0f);
        touch(launcher, MotionEvent.ACTION_UP);
        assertEquals(0.125f, screen.animation.frameDuration, 0f);

        // By WallpaperGame.offsetChange, offset 0 puts the camera at half the screen width, 540,
        // and offset 1 at maxX, which is 2880 less 540, so 2340.
        launcher.engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
        assertEquals(540f, screen.viewport.position.x, 0f);
        launcher.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
        assertEquals(2340f, screen.viewport.position.x, 0f);

        // A stored speed of 100 makes the next frame build a new screen, with a frame time of 0.1
        // s against 0.125 before.
        prefs().edit().putInt("speed", 100).apply();
        runFrames(20);
        assertNotSame(screen, launcher.game.screen);
        assertEquals(0.1f, launcher.game.screen.animation.frameDuration, 0f);

        launcher.engine.onVisibilityChanged(false);
        Object shown = launcher.game.screen.sprite.region;
        runFrames(1000);
        assertSame(shown, launcher.game.screen.sprite.region);

        launcher.engine.onVisibilityChanged(true);
        // After destroy nothing is left scheduled on the looper, and the atlas is gone from the
        // asset store.
        launcher.engine.onDestroy();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertNull(Assets.INSTANCE.manager.get(RegionAtlas.class, "atlas.atlas"));
    }

    @Test
    public void landscapeCoversByWidthAndResizeKeepsThePanWithinBounds() {
        AndroidLauncher launcher = start(1080, 1920);
        launcher.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
        // In 1920x1080 landscape the image is scaled by width to 1920 by 1280. The earlier offset
        // of 1 now gives x 960, the only centre that keeps it filling the screen, and y is 1280
        // less half of 1080, so 740.
        launcher.engine.onSurfaceChanged(launcher.getSurfaceHolder(), PixelFormat.RGBA_8888, 1920, 1080);
        WallpaperScreen screen = launcher.game.screen;
        assertEquals(1920f, screen.sprite.width, 0f);
        assertEquals(1280f, screen.sprite.height, 0f);
        assertEquals(960f, screen.viewport.position.x, 0f);
        assertEquals(740f, screen.viewport.position.y, 0f);
    }

    @Test
    public void animationLoopsBackToTheFirstFrame() {
        AndroidLauncher launcher = start(1080, 1920);
        WallpaperScreen screen = launcher.game.screen;
        Object first = screen.sprite.region;
        // At 0.125 s a frame, 496 ms is still in frame 3 (375 to 500 ms); 16 ms more passes 500,
        // and the four frames loop back to the first.
        runFrames(496);
        assertSame(screen.animation.keyFrames[3], screen.sprite.region);
        runFrames(16);
        assertSame(first, screen.sprite.region);
    }

    @Test
    public void touchKeepsTheSpeedWhenSpeedUpIsOff() {
        AndroidLauncher launcher = start(1080, 1920);
        // The 20 ms of frames let the game pick up speed-up off before the touch, so the frame
        // time stays at 0.125 s.
        prefs().edit().putBoolean("speedUp", false).apply();
        runFrames(20);
        touch(launcher, MotionEvent.ACTION_DOWN);
        assertEquals(0.125f, launcher.game.screen.animation.frameDuration, 0f);
    }
}
