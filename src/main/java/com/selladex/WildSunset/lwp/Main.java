/*
 * Home activity: it sets the launcher icon on the action bar, inflates the main layout, and looks
 * up a banner AdView and four menu items, failing with the id of the first missing view. Once all
 * are found, it bumps the launchCount and adsCount counters it shares with Prefs, gives each item
 * the shared touch listener and an indexed click listener, and loads the banner. Back presses may
 * open the rating dialog instead of leaving, and pause, resume and destroy are passed on to the
 * banner.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsManager;

import core.ViewFinder;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selladex.WildSunset.Data;

import compat.CompatActivity;

import resources.DrawableLoader;

import widget.ToolbarWrapper;

import databinding.MainBinding;

import handlers.AdsInitListener;
import handlers.MenuClickListener;
import handlers.MenuTouchListener;

public class Main extends CompatActivity implements Data {
    public static final int UNUSED = 0;
    public MainBinding binding;

    /**
     * A single listener instance is shared by all four menu items.
     */
    public final MenuTouchListener touchListener = new MenuTouchListener(this);

    @Override
    public final void onBackPressed(){
        // With rating still wanted and launchCount at 4 or more, the dialog opens and the activity
        // stays; e.g. after the fourth onCreate here or in Prefs, launchCount is 4 and back
        // prompts.
        if(getSharedPreferences(SettingsManager.getDefaultName(this), 0).getBoolean("isNeedRate", true)
                && getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("launchCount", 0) >= 4) {
            new RateApp(this).showDialog();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getCompatActionBar() != null) {
            ToolbarWrapper homeToolbar = (ToolbarWrapper) getCompatActionBar().decor;
            // Since & binds tighter than |, this clears and then sets DISPLAY_SHOW_HOME, leaving
            // the other option bits as they were.
            homeToolbar.setDisplayOptions(homeToolbar.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_HOME);
            ToolbarWrapper iconToolbar = (ToolbarWrapper) getCompatActionBar().decor;
            iconToolbar.icon = DrawableLoader.load(iconToolbar.toolbar.getContext(), R.mipmap.ic_launcher);
            iconToolbar.updateLogo();
        }

        View root = getLayoutInflater().inflate(R.layout.main, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewFinder.find(root, R.id.adView);
        if(adView != null) {
            missingId = R.id.firstItem;
            LinearLayout firstItem = (LinearLayout) ViewFinder.find(root, R.id.firstItem);
            if(firstItem != null) {
                missingId = R.id.secondItem;
                LinearLayout secondItem = (LinearLayout) ViewFinder.find(root, R.id.secondItem);
                if(secondItem != null) {
                    missingId = R.id.thirdItem;
                    LinearLayout thirdItem = (LinearLayout) ViewFinder.find(root, R.id.thirdItem);
                    if(thirdItem != null) {
                        missingId = R.id.fourthItem;
                        LinearLayout fourthItem = (LinearLayout) ViewFinder.find(root, R.id.fourthItem);
                        if(fourthItem != null) {
                            // The layout root must be a RelativeLayout for this cast and the
                            // binding to work.
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            binding = new MainBinding(rootLayout, adView, firstItem, secondItem, thirdItem, fourthItem);
                            setContentView(rootLayout);

                            // launchCount only grows while isNeedRate is true (its default), so it
                            // stops counting once that flag is written false.
                            if(getSharedPreferences(SettingsManager.getDefaultName(this), 0).getBoolean("isNeedRate", true)) {
                                int launchCount = getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("launchCount", 0);
                                getSharedPreferences(SettingsManager.getDefaultName(this), 0).edit().putInt("launchCount", launchCount + 1).apply();
                            }
                            // adsCount grows on every creation; Prefs shows an interstitial on
                            // back once it reaches 3 and then resets it to 0.
                            int adsCount = getSharedPreferences(SettingsManager.getDefaultName(this), 0).getInt("adsCount", 0);
                            getSharedPreferences(SettingsManager.getDefaultName(this), 0).edit().putInt("adsCount", adsCount + 1).apply();

                            binding.thirdItem.setOnTouchListener(touchListener);
                            binding.fourthItem.setOnTouchListener(touchListener);
                            binding.secondItem.setOnTouchListener(touchListener);
                            binding.firstItem.setOnTouchListener(touchListener);

                            // Each item gets its own MenuClickListener with an index from 0 to 3,
                            // assigned in the order third, fourth, second, first.
                            binding.thirdItem.setOnClickListener(new MenuClickListener(this, 0));
                            binding.fourthItem.setOnClickListener(new MenuClickListener(this, 1));
                            binding.secondItem.setOnClickListener(new MenuClickListener(this, 2));
                            binding.firstItem.setOnClickListener(new MenuClickListener(this, 3));


                            MobileAds.initialize(this, new AdsInitListener(1));
                            AdRequest adRequest = new AdRequest.Builder().build();
                            binding.adView.loadAd(adRequest);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId goes into the
        // exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        binding.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        binding.adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.adView.resume();
    }
}
