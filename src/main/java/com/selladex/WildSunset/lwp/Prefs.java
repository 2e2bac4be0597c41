/*
 * Settings activity: on a fresh start it places a PrefsFragment, which inflates R.xml.prefs, into
 * the content area, and it sets the action bar icon and an up arrow. Like Main, it increments
 * launchCount while rating is wanted and always increments adsCount. It starts the Mobile Ads SDK,
 * requests an interstitial with an InterstitialLoadCallback for this activity, and preloads a
 * second interstitial from the promo library. On back, once adsCount is 3 or more, the counter
 * resets to 0 and interstitialAd is shown when non-null, otherwise the promo interstitial.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsFragment;
import prefkit.SettingsInflater;
import prefkit.SettingsManager;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.G_2;
import androidx.fragment.app.t_2;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selladex.WildSunset.Data;

import compat.ActionBarImpl;
import compat.CompatActivity;

import resources.DrawableLoader;

import widget.ToolbarWrapper;

import promo.PromoInterstitial;
import promo.PromoOptions;
import promo.PromoPlacement;

import promocore.ConfigValues;
import promocore.InterstitialPresenter;

import callbacks.ActivityCallback;

import handlers.AdsInitListener;
import handlers.InterstitialLoadCallback;

@SuppressLint("ExportedPreferenceActivity")
public class Prefs extends CompatActivity implements Data {
    public static final int UNUSED = 0;
    public InterstitialAd interstitialAd;
    public PromoInterstitial appBrain;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a saved state the fragment manager restores the earlier fragment, so the fragment
        // is added only on first creation to avoid a duplicate.
        if(savedInstanceState == null) {
            G_2 fragmentManager = ((t_2)s.g).i;
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.e(android.R.id.content, new PrefsFragment(), null, 2);
            transaction.d(false);
        }

        if(getCompatActionBar() != null) {
            ToolbarWrapper iconToolbar = (ToolbarWrapper) getCompatActionBar().decor;
            iconToolbar.icon = DrawableLoader.load(iconToolbar.toolbar.getContext(), R.mipmap.ic_launcher);
            iconToolbar.updateLogo();
            ToolbarWrapper homeToolbar = (ToolbarWrapper) getCompatActionBar().decor;
            homeToolbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | homeToolbar.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME);
            ActionBarImpl actionBar = getCompatActionBar();
            ToolbarWrapper toolbar = (ToolbarWrapper) actionBar.decor;
            int displayOpts = toolbar.displayOptions;
            actionBar.homeAsUpSet = true;
            // Setting homeAsUpSet and forcing the DISPLAY_HOME_AS_UP bit shows the up arrow, whose
            // taps reach onOptionsItemSelected as android.R.id.home.
            toolbar.setDisplayOptions((displayOpts & ~ActionBar.DISPLAY_HOME_AS_UP) | ActionBar.DISPLAY_HOME_AS_UP);
        }

        if(getSharedPreferences(SettingsManager.getDefaultName(this), 0).getBoolean("isNeedRate", true)) {
            int launchCount = getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("launchCount", 0);
            getSharedPreferences(SettingsManager.getDefaultName(this), 0).edit().putInt("launchCount", launchCount + 1).apply();
        }

        // E.g. a stored 2 becomes 3 here, so the next back press is due to show an interstitial.
        int adsCount = getAdsCount();
        getSharedPreferences(SettingsManager.getDefaultName(this), 0).edit().putInt("adsCount", adsCount + 1).apply();

        MobileAds.initialize(getApplicationContext(), new AdsInitListener(2));
        InterstitialAd.load(this,
                "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this));

        //appbrain
        PromoOptions options = new PromoOptions();
        PromoInterstitial interstitial = new PromoInterstitial(options);
        interstitial.setPlacement(PromoPlacement.DEFAULT);
        if(options.listener != null) {
            Log.println(Log.ERROR, "AppBrain", "You should only call either setListener() or setFinishOnExit() once");
        }
        options.listener = new ActivityCallback(6, this);
        // Preloaded here and kept in appBrain for use in onBackPressed.
        interstitial.preload(this);
        appBrain = interstitial;
    }

    public static class PrefsFragment extends SettingsFragment {

        /**
         * After the superclass step, it inflates R.xml.prefs into the manager's current screen
         * with noCommit set, applies any pending editor once, then clears noCommit. A newly
         * inflated screen replaces the stored one, and the old one gets m(). havePrefs is then
         * set, and if initDone is true, message 1 is posted to handler.
         */
        @Override
        public final void n(Bundle savedInstanceState){
                super.n(savedInstanceState);
                SettingsManager preferenceManager = this.manager;
                preferenceManager.prepare();

                if(manager == null) {
                    throw new RuntimeException("This should be called after super.onCreate.");
                } else {
                    Context context = B();
                    PreferenceScreen screen = manager.screen;
                    preferenceManager.noCommit = true;

                    PreferenceScreen prefScreen;
                    SettingsInflater inflater = new SettingsInflater(context, preferenceManager);
                    XmlResourceParser parser = context.getResources().getXml(R.xml.prefs);

                    try {
                        prefScreen = (PreferenceScreen)inflater.inflate(parser, screen);
                    } finally {
                        parser.close();
                    }

                    prefScreen.j(preferenceManager);
                    SharedPreferences.Editor editor = preferenceManager.editor;
                    if(editor != null) {
                        editor.apply();
                    }

                    preferenceManager.noCommit = false;
                    PreferenceGroup oldScreen = manager.screen;
                    if(prefScreen != oldScreen) {
                        if(oldScreen != null) {
                            oldScreen.m();
                        }

                        manager.screen = prefScreen;
                        havePrefs = true;
                        if(initDone) {
                            Handler handler = this.handler;
                            // The hasMessages check keeps at most one message 1 queued.
                            if(!handler.hasMessages(1)) {
                                handler.obtainMessage(1)
                                        .sendToTarget();
                            }
                        }
                    }
                }
            }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == android.R.id.home){
            // Up shows the rating dialog when rating is wanted, launchCount is 4 or more and
            // adsCount is not exactly 3, and it still returns the superclass result; with adsCount
            // at 3 it goes back instead, so the due interstitial is shown rather than the dialog.
            if(getSharedPreferences(SettingsManager.getDefaultName(this), 0).getBoolean("isNeedRate", true)
                        && getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("launchCount", 0) >= 4
                        && getAdsCount() != 3){
                new RateApp(this).showDialog();
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed(){
        // Back handling runs first; the counter is then zeroed before the ad is shown, so three
        // more creations of Main or Prefs are needed before the next one.
        super.onBackPressed();
        if(getAdsCount() >= 3 && interstitialAd != null){
            getSharedPreferences(SettingsManager.getDefaultName(this), 0)
                    .edit().putInt("adsCount", 0).apply();
            interstitialAd.show(this);
        }
        else if(getAdsCount() >= 3 && appBrain != null){
            getSharedPreferences(SettingsManager.getDefaultName(this), 0)
                    .edit().putInt("adsCount", 0).apply();
            // The skip value comes from the "iskip" config entry, 0.0 when absent, and is passed
            // to the presenter's show call.
            double skipValue = ConfigValues.getDouble("iskip", 0.0);
            ((InterstitialPresenter) appBrain.presenter.get()).show(this, null, skipValue, null);
        }
    }

    /**
     * Reads adsCount from the default preferences, 0 when it was never written.
     */
    public final int getAdsCount(){
            return getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("adsCount", 0);
    }
}
