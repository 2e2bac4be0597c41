// Stand-in for AndroidX's compat activity, over the framework Activity, its action bar and its
// fragment manager.
package compat;

import android.app.Activity;

import androidx.fragment.app.t_2;

import widget.ToolbarWrapper;

public class CompatActivity extends Activity {
    public final Fragments s = new Fragments(this);
    private ActionBarImpl actionBar;

    // Null when the theme gives no action bar.
    public ActionBarImpl getCompatActionBar() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new ActionBarImpl(new ToolbarWrapper(getActionBar(), getWindow().getDecorView()));
        }
        return actionBar;
    }

    public static class Fragments {
        public final Object g;

        Fragments(Activity activity) {
            g = new t_2(activity);
        }
    }
}
