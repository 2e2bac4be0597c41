/*
 * Holds the ad banner and four menu rows of Main's layout, each set once by the constructor. In
 * the tests the first to fourth rows open the wallpaper chooser, open the settings, open the store
 * page and go back.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * The views of layout main that Main uses.
 */
public final class MainBinding {
    public final AdView adView;
    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final LinearLayout fourthItem;

    public MainBinding(RelativeLayout root, AdView adView, LinearLayout firstItem, LinearLayout secondItem,
                       LinearLayout thirdItem, LinearLayout fourthItem) {
        this.adView = adView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }
}
