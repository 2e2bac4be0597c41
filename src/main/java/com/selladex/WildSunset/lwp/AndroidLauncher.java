/*
 * Live wallpaper service that creates a WallpaperGame in onCreate, links it back to itself as
 * host, and copies the speed, speedUp and doubleTap settings from the default shared preferences
 * into it, once at start and on every later change. Each engine request gets a new
 * WallpaperEngine, and the current engine is stored and read under engineLock. onDestroy tears
 * down the running application, if there is one, by detaching its graphics view and releasing its
 * audio.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsManager;

import backend.AudioSystem;
import backend.DisplayGraphics;
import backend.RenderView;
import backend.WallpaperApplication;
import backend.WallpaperEngine;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.selladex.WildSunset.LwpGdx;

import host.WallpaperHost;

import handlers.WallpaperGame;

public class AndroidLauncher extends WallpaperService implements SharedPreferences
        .OnSharedPreferenceChangeListener, WallpaperHost {
    public volatile WallpaperApplication application = null;
    public final static int UNUSED = 0;
    public RenderView view = null;
    public int width;
    public int height;
    public int format;
    public int pendingWidth = 0;
    public int pendingHeight = 0;

    public WallpaperGame game;
    public static SharedPreferences prefs;

    public volatile WallpaperEngine engine = null;
    public volatile boolean surfaceCreated = false;
    public volatile boolean visible = false;
    /**
     * Zero-length array used only as the monitor that guards engine in getSurfaceHolder and
     * setEngine.
     */
    public volatile int[] engineLock = new int[0];

    public final SurfaceHolder getSurfaceHolder() {
        synchronized(engineLock) {
                // Yields null while no engine has been set.
                return engine != null ? engine.getSurfaceHolder() : null;

        }
    }

    public final void setEngine(WallpaperEngine engine) {
        synchronized(engineLock) {
            this.engine = engine;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        Log.i("WallpaperService", "service finalized");
        super.finalize();
    }

    @Override
    public final void onCreate() {
        Log.i("WallpaperService", "service created");
        super.onCreate();
        game = new WallpaperGame();
        game.app = this;
        prefs = getSharedPreferences(SettingsManager.getDefaultName(this), 0);
        prefs.registerOnSharedPreferenceChangeListener(this);
        // A null key pushes all three stored values into the game before any change happens.
        onSharedPreferenceChanged(prefs, null);
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        Log.i("WallpaperService", "engine created");
        return new WallpaperEngine(this);
    }

    @Override
    public void onDestroy() {
        Log.i("WallpaperService", "service destroyed");
        super.onDestroy();
        if(this.application != null) {
            // Reads the volatile field once, so the rest of the teardown works on a single
            // snapshot.
            WallpaperApplication application = this.application;
            DisplayGraphics graphics = application.graphics;
            if(graphics != null && graphics.view != null) {
                try {
                    graphics.view.onDetachedFromWindow();
                } catch(Throwable e) {
                    Log.e("WallpaperService", "failed to destroy GLSurfaceView\'s thread! GLSurfaceView.onDetachedFromWindow impl changed since API lvl 16!");
                    e.printStackTrace();
                }
            }

            AudioSystem audio = application.audio;
            if(audio != null) {
                audio.release();
            }

            this.application = null;
            this.view = null;
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key){
            LwpGdx lwpGdx = game;
            // speed keeps its current value (125 by default) when unset, while the two flags
            // default to true; prefsChanged marks that new values arrived.
            lwpGdx.speed = prefs.getInt("speed", lwpGdx.speed);
            lwpGdx.speedUp = prefs.getBoolean("speedUp", true);
            lwpGdx.doubleTap = prefs.getBoolean("doubleTap",
                    true);
            lwpGdx.prefsChanged = true;
    }
}
