/*
 * Robolectric tests of Main: its launch and ad counters, the four menu rows, the dimming of a
 * pressed row, the banner's lifecycle and when back shows the rating dialog. Helpers write the
 * counters straight into the app's default shared preferences before building the activity, so
 * each case starts from known values. The positive, neutral and negative buttons are checked for
 * rating now, asking later and declining.
 */
package com.selladex.WildSunset.lwp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefkit.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Opens the same preferences file the app reads, named by SettingsManager; PrefsTest and
     * WallpaperTest seed it through this method too.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                SettingsManager.getDefaultName(RuntimeEnvironment.getApplication()), 0);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idling the main looper runs the work the click posted, such as finishing the activity,
     * before the test checks it.
     */
    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main started after the given number of launches, then back pressed. */
    static Main backAfter(int launches, boolean needRate) {
        // apply() updates the in-memory preferences at once, so the activity built next already
        // reads these values.
        prefs().edit().putInt("launchCount", launches).putBoolean("isNeedRate", needRate).apply();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.onBackPressed();
        return main;
    }

    @Test
    public void menuCountersBannerAndLifecycle() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // ActionBar.DISPLAY_SHOW_HOME is 2, so this checks that the home icon is shown.
        assertEquals(2, main.getActionBar().getDisplayOptions() & 2);
        // A first start raises both counters from nothing to 1.
        assertEquals(1, prefs().getInt("launchCount", 0));
        assertEquals(1, prefs().getInt("adsCount", 0));

        // The rows act as MenuClickListener items 3, 2, 0 and 1 in that order.
        main.binding.firstItem.performClick();
        Intent chooser = next(main);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(main, AndroidLauncher.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        main.binding.secondItem.performClick();
        assertEquals(Prefs.class.getName(), next(main).getComponent().getClassName());
        main.binding.thirdItem.performClick();
        assertEquals("market://details?id=com.selladex.WildSunset.lwp", next(main).getDataString());

        // Down dims the fourth row to 0.5 and up restores 1. The up also clicks it, which goes
        // back; with only one launch no rating is asked, so Main finishes.
        View item = main.binding.fourthItem;
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.5f, item.getAlpha(), 0f);
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, item.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // The banner's state field records the last lifecycle call that Main passed on to it.
        controller.pause();
        assertEquals("paused", main.binding.adView.state);
        controller.stop().destroy();
        assertEquals("destroyed", main.binding.adView.state);
    }

    @Test
    public void backAsksForARatingOnlyFromTheFourthLaunchWhileOneIsWanted() {
        assertFalse(backAfter(3, true).isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Resetting forgets the shown dialog, so the null check below proves neither later back
        // press built one.
        ShadowAlertDialog.reset();
        assertTrue(backAfter(2, true).isFinishing());
        assertTrue(backAfter(9, false).isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingDialogButtons() {
        Main main = backAfter(3, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Wild Sunset", shadowOf(dialog).getTitle().toString());
        // Back and outside touches cannot dismiss the dialog, so one of its buttons has to end it.
        assertFalse(shadowOf(dialog).isCancelable());
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs().getBoolean("isNeedRate", true));
        assertEquals("market://details?id=com.selladex.WildSunset.lwp", next(main).getDataString());

        main = backAfter(3, true);
        // Neutral asks later: Main finishes and the flag stays true.
        click(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(main.isFinishing());
        assertTrue(prefs().getBoolean("isNeedRate", false));

        main = backAfter(3, true);
        // Negative declines: Main finishes and the flag is cleared.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertFalse(prefs().getBoolean("isNeedRate", true));
        // The stored 3 became 4 at the last start; with the flag now false, another start leaves
        // it at 4, so launches stop being counted.
        Robolectric.buildActivity(Main.class).setup();
        assertEquals(4, prefs().getInt("launchCount", 0));
    }
}
