// Stand-in for AndroidX's preference screen.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import prefkit.SettingsManager;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Attaches the screen: the defaults of keys that hold nothing yet go into the manager's editor.
    public void j(SettingsManager manager) {
        for (Preference child : children) {
            if (child.p != null && child.defaultValue != null && !manager.prefs.contains(child.p)) {
                if (manager.editor == null) manager.editor = manager.prefs.edit();
                child.persistDefault(manager.editor);
            }
        }
    }
}
