/*
 * Each instance is bound to one item number and turns a click into one action on Main. Numbers
 * outside 0 to 3 match no case and do nothing.
 */
package handlers;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selladex.WildSunset.lwp.AndroidLauncher;
import com.selladex.WildSunset.lwp.Main;
import com.selladex.WildSunset.lwp.Prefs;

/**
 * One per menu item: 3 sets the wallpaper, 2 opens the settings, 0 the store page, 1 goes back.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Main main;
    public final int item;

    public MenuClickListener(Main main, int item) {
        this.main = main;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (item) {
            case 0:
                main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
                break;
            case 1:
                main.onBackPressed();
                break;
            case 2:
                main.startActivity(new Intent(main, Prefs.class));
                break;
            case 3:
                // The component extra names AndroidLauncher, so the chooser opens on this
                // wallpaper rather than on the full list.
                main.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(main, AndroidLauncher.class)));
                break;
        }
    }
}
