/*
 * Connects the live wallpaper engine to the launcher service and its game. onCreate registers the
 * engine with the launcher. onSurfaceCreated builds the rendering application from the game's
 * render method and target frame rate, and keeps its view. Surface sizes are written to the
 * launcher and to the shared graphics services before the game uses them. Visibility, destroy,
 * touch and offset callbacks are then passed on to the game, the view or the shared input
 * processor. The visibility and destroy callbacks use launcher.view, so onSurfaceCreated must have
 * run before them.
 */
package backend;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.selladex.WildSunset.lwp.AndroidLauncher;

import core.Services;

import handlers.WallpaperGame;

/**
 * Joins Android's wallpaper engine callbacks to the launcher and its game.
 */
public class WallpaperEngine extends WallpaperService.Engine {
    public final AndroidLauncher launcher;

    public WallpaperEngine(AndroidLauncher launcher) {
        // Engine is an inner class of WallpaperService, so this qualified super call makes the
        // launcher the enclosing instance.
        launcher.super();
        this.launcher = launcher;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        launcher.setEngine(this);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        launcher.surfaceCreated = true;
        // The null check means a second surface reuses the first application and view instead of
        // building another.
        if (launcher.application == null) {
            WallpaperGame game = launcher.game;
            launcher.application = new WallpaperApplication(launcher, game::render, game.targetFps);
            launcher.view = launcher.application.graphics.view;
        }
    }

    // The first size creates the game's screen; later sizes resize it.
    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        launcher.format = format;
        launcher.width = Services.graphics.width = width;
        launcher.height = Services.graphics.height = height;
        if (launcher.game.screen == null) launcher.game.create();
        else launcher.game.resize(width, height);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        launcher.visible = visible;
        if (visible) {
            launcher.game.resume();
            launcher.view.onResume();
        } else {
            launcher.game.pause();
            launcher.view.onPause();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        Services.input.processor.onTouch(event);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                                 int xPixelOffset, int yPixelOffset) {
        launcher.game.offsetChange(xOffset);
    }

    @Override
    public void onDestroy() {
        launcher.view.onPause();
        launcher.game.dispose();
        super.onDestroy();
    }
}
