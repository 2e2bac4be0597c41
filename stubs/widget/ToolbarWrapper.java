// Stand-in for AndroidX's toolbar wrapper, over the framework action bar.
package widget;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ToolbarWrapper {
    public final ActionBar bar;
    public final View toolbar;
    public int displayOptions;
    public Drawable icon;

    public ToolbarWrapper(ActionBar bar, View toolbar) {
        this.bar = bar;
        this.toolbar = toolbar;
        displayOptions = bar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        bar.setDisplayOptions(options);
    }

    public void updateLogo() {
        // Ignores displayOptions, unlike AndroidX, which drops the logo unless show-home is set.
        bar.setIcon(icon);
    }
}
