/*
 * Robolectric tests of the Prefs screen: its counters, the seek bar and check box it lists, and
 * how changes to them reach a running wallpaper. They also check when back or up shows an
 * interstitial and when up asks for a rating instead. Launch and ad counts are seeded through
 * MainTest's shared preferences before each start.
 */
package com.selladex.WildSunset.lwp;

import static com.selladex.WildSunset.lwp.MainTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    /** Prefs started after the given launches and ad counts; Prefs' own start adds one to each. */
    static Prefs start(int launches, int ads) {
        prefs().edit().putInt("launchCount", launches).putInt("adsCount", ads).apply();
        return Robolectric.buildActivity(Prefs.class).setup().get();
    }

    @Test
    public void listsTheSettingsAndStoresThemForTheWallpaper() {
        // The wallpaper is started first so that the new settings can later be seen in its game.
        AndroidLauncher wallpaper = WallpaperTest.start(1080, 1920);
        Prefs prefs = start(0, 0);
        // 6 covers DISPLAY_SHOW_HOME and DISPLAY_HOME_AS_UP, so both must be set.
        assertEquals(6, prefs.getActionBar().getDisplayOptions() & 6);
        assertEquals(1, prefs().getInt("launchCount", 0));
        assertEquals(1, prefs().getInt("adsCount", 0));

        // Goes from the content view into the settings list, whose rows are in order: speed (title
        // and bar), the speed-up check box, then a banner.
        ViewGroup list = (ViewGroup) ((ViewGroup) prefs.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        ViewGroup speed = (ViewGroup) list.getChildAt(0);
        SeekBar bar = (SeekBar) speed.getChildAt(1);
        assertEquals(50, bar.getMin());
        assertEquals(200, bar.getMax());
        assertEquals(125, bar.getProgress());
        CheckBox speedUp = (CheckBox) list.getChildAt(1);
        assertTrue(speedUp.isChecked());
        assertEquals("loaded", ((AdView) list.getChildAt(2)).state);

        // The bar's listener is called directly with fromUser true, as a drag would call it, and
        // the click turns speed-up off; both values must be stored at once.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 80, true);
        speedUp.performClick();
        assertEquals(80, prefs().getInt("speed", 0));
        assertFalse(prefs().getBoolean("speedUp", true));
        // 20 ms of frames are enough for the game to rebuild its screen with speed 80 and speed-up
        // off.
        WallpaperTest.runFrames(20);
        assertEquals(80, wallpaper.game.speed);
        assertFalse(wallpaper.game.speedUp);
    }

    @Test
    public void backShowsAnInterstitialFromTheThirdStart() {
        // Two earlier ad starts plus this one make three, so an interstitial is loaded; back shows
        // it and resets adsCount to 0.
        Prefs prefs = start(0, 2);
        assertNotNull(prefs.interstitialAd);
        prefs.onBackPressed();
        assertTrue(prefs.isFinishing());
        assertEquals(0, prefs().getInt("adsCount", -1));

        prefs = start(0, 2);
        // Even with no ad loaded, a back press when an ad is due still resets the count.
        prefs.interstitialAd = null;
        prefs.onBackPressed();
        assertEquals(0, prefs().getInt("adsCount", -1));

        // One earlier start plus this one makes two, so no ad is due: back just finishes and the
        // count stays 2.
        prefs = start(0, 1);
        prefs.onBackPressed();
        assertTrue(prefs.isFinishing());
        assertEquals(2, prefs().getInt("adsCount", -1));
    }

    @Test
    public void upAsksForARatingUnlessAnInterstitialIsDue() {
        // A stored 3 becomes the fourth launch, so up shows the rating dialog and Prefs stays
        // open.
        Prefs prefs = start(3, 0);
        prefs.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(prefs.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // When an interstitial is also due, it comes first: up finishes Prefs and resets adsCount.
        prefs = start(3, 2);
        prefs.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(prefs.isFinishing());
        assertEquals(0, prefs().getInt("adsCount", -1));
    }
}
