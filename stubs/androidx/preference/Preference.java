// Stand-in for AndroidX's preference: one row of a settings screen, read from its XML attributes.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import prefkit.SettingsManager;
import prefkit.SettingsViewHolder;

public class Preference {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context f;
    public String p; // the key
    public CharSequence title;
    public String defaultValue;
    public int layout;

    public Preference(Context context, AttributeSet attrs) {
        f = context;
        if (attrs == null) return;
        p = attrs.getAttributeValue(ANDROID, "key");
        defaultValue = attrs.getAttributeValue(ANDROID, "defaultValue");
        layout = attrs.getAttributeResourceValue(ANDROID, "layout", 0);
        int titleId = attrs.getAttributeResourceValue(ANDROID, "title", 0);
        if (titleId != 0) title = context.getText(titleId);
    }

    public SharedPreferences prefs() {
        return f.getSharedPreferences(SettingsManager.getDefaultName(f), 0);
    }

    // Its row: the android:layout where one is given, else its own widget; bound through k.
    public View view(ViewGroup parent) {
        View view = layout != 0 ? LayoutInflater.from(f).inflate(layout, parent, false) : widget();
        k(new SettingsViewHolder(view));
        return view;
    }

    protected View widget() {
        TextView title = new TextView(f);
        title.setId(android.R.id.title);
        return title;
    }

    public void k(SettingsViewHolder holder) {
        View title = holder.findView(android.R.id.title);
        if (title instanceof TextView) ((TextView) title).setText(this.title);
    }

    // Writes android:defaultValue, for a key that holds nothing yet.
    protected void persistDefault(SharedPreferences.Editor editor) {
    }
}
