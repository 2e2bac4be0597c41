/*
 * A preference row that carries a banner ad: its k override runs the superclass version, starts
 * the Mobile Ads SDK with f and an AdsInitListener, then loads a new ad request into the AdView
 * found under R.id.adView in the holder.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsViewHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selladex.WildSunset.Data;

import handlers.AdsInitListener;

public class AdmobPreference extends Preference implements Data {

    public AdmobPreference(Context context){
        super(context, null);
    }

    public AdmobPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void k(SettingsViewHolder holder){
        super.k(holder);
        MobileAds.initialize(f, new AdsInitListener(0));

        AdView adView = (AdView)holder.findView(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
