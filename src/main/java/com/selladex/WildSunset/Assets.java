/*
 * Holds one shared AssetStore in INSTANCE; release calls clear and then release on that store.
 */
package com.selladex.WildSunset;

import assets.AssetStore;

import util.Releasable;

public class Assets implements Releasable{
    public static final Assets INSTANCE = new Assets();
    public AssetStore manager;

    @Override
    public final void release(){
        manager.clear();
        manager.release();
    }
}
