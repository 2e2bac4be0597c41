// Stand-in for AndroidX's preference group: the preferences it holds.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Detaches it when a newer screen replaces it: it holds nothing to let go of.
    public void m() {
    }
}
