// Stand-in for AndroidX's fragment manager, over the framework one.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class G_2 {
    private final Activity activity;

    public G_2(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager manager() {
        return activity.getFragmentManager();
    }
}
