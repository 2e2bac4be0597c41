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
    public volatile WallpaperApplication glContext = null;
    public final static int UNUSED = 0;
    public RenderView view = null;
    public int width;
    public int height;
    public int format;
    public int pendingWidth = 0;
    public int pendingHeight = 0;

    public WallpaperGame settings;
    public static SharedPreferences prefs;

    public volatile WallpaperEngine engine = null;
    public volatile boolean surfaceCreated = false;
    public volatile boolean visible = false;
    /**
     * The lock for engine in getSurfaceHolder and setEngine. Both must lock the same array
     * instance, so reassigning the field would split the lock.
     */
    public volatile int[] pointers = new int[0];

    /**
     * Null while no engine has been set.
     */
    public final SurfaceHolder getSurfaceHolder() {
        synchronized(pointers) {
                return engine != null ? engine.getSurfaceHolder() : null;

        }
    }

    public final void setEngine(WallpaperEngine engine) {
        synchronized(pointers) {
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
        settings = new WallpaperGame();
        settings.app = this;
        prefs = getSharedPreferences(SettingsManager.getDefaultName(this), 0);
        prefs.registerOnSharedPreferenceChangeListener(this);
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
        if(this.glContext != null) {
            WallpaperApplication context = this.glContext;
            DisplayGraphics config = context.graphics;
            if(config != null && config.view != null) {
                // Any throwable from detaching is logged and swallowed, so audio release and
                // reference clearing still run.
                try {
                    config.view.onDetachedFromWindow();
                } catch(Throwable e) {
                    Log.e("WallpaperService", "failed to destroy GLSurfaceView\'s thread! GLSurfaceView.onDetachedFromWindow impl changed since API lvl 16!");
                    e.printStackTrace();
                }
            }

            AudioSystem listener = context.audio;
            if(listener != null) {
                listener.release();
            }

            this.glContext = null;
            this.view = null;
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key){
            LwpGdx lwpGdx = settings;
            lwpGdx.speed = prefs.getInt("speed", lwpGdx.speed);
            lwpGdx.speedUp = prefs.getBoolean("speedUp", true);
            lwpGdx.doubleTap = prefs.getBoolean("doubleTap",
                    true);
            lwpGdx.prefsChanged = true;
    }
}
