package com.selladex.WildSunset;

import assets.AssetStore;

import core.Services;

import host.WallpaperHost;

public class LwpGdx {
    public WallpaperScreen screen;
    public WallpaperScreen newScreen;
    public boolean paused;
    public boolean prefsChanged = false;
    public WallpaperHost app;

    public final int targetFps = 60;
    /**Animation speed: frame duration in milliseconds, so lower values play faster*/
    public int speed = 125;
    /**Do animation play faster if user touch wallpaper screen?*/
    public boolean speedUp = true;
    public boolean doubleTap = true;

    /**
     * Replaces the asset store and blocks until its defaults have loaded. The new store must be in
     * place before the screen is built, because the WallpaperScreen constructor reads the atlas
     * from it.
     */
    public final void switchScreen() {
        AssetStore store = new AssetStore();
        Assets.INSTANCE.manager = store;
        synchronized (store) {
            store.loadDefaults();
        }
        Assets.INSTANCE.manager.finishLoading();
        paused = false;
        newScreen = new WallpaperScreen(this);
        // Only an outgoing screen is marked hidden. On the first call screen is still null.
        if(screen != null) screen.hidden = true;
        screen = newScreen;
        screen.hidden = false;
        screen.resize(Services.graphics.width, Services.graphics.height);
    }
}
