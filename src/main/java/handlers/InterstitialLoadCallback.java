/*
 * Keeps the result of an interstitial load on the given Prefs screen. A failed load writes null,
 * so an ad from an earlier load is not reused.
 */
package handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.selladex.WildSunset.lwp.Prefs;

/**
 * Keeps the loaded interstitial for Prefs' back, or null when none loaded.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Prefs prefs;

    public InterstitialLoadCallback(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        prefs.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        prefs.interstitialAd = null;
    }
}
