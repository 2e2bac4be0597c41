// Stand-in for AndroidX's fragment host: holds the activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class t_2 {
    public final G_2 i;

    public t_2(Activity activity) {
        i = new G_2(activity);
    }
}
