// Stand-in for AndroidX's preference manager: the shared preferences a settings screen edits.
package prefkit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class SettingsManager {
    public final Context context;
    public SharedPreferences prefs;
    // While set, writes gather in editor until the caller applies it.
    public boolean noCommit;
    public PreferenceScreen screen;
    public SharedPreferences.Editor editor;

    public SettingsManager(Context context) {
        this.context = context;
    }

    public static String getDefaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public void prepare() {
        prefs = context.getSharedPreferences(getDefaultName(context), 0);
    }
}
