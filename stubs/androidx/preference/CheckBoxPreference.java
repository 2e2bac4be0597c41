// Stand-in for AndroidX's check box preference: a check box that stores its state.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import prefkit.SettingsViewHolder;

public class CheckBoxPreference extends Preference {
    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View widget() {
        CheckBox box = new CheckBox(f);
        box.setId(android.R.id.title);
        return box;
    }

    @Override
    public void k(SettingsViewHolder holder) {
        super.k(holder);
        CheckBox box = (CheckBox) holder.findView(android.R.id.title);
        // Unlike AndroidX, which falls back to android:defaultValue, this stub shows an unstored
        // key as unchecked.
        box.setChecked(prefs().getBoolean(p, false));
        box.setOnCheckedChangeListener((view, checked) -> prefs().edit().putBoolean(p, checked).apply());
    }

    @Override
    protected void persistDefault(SharedPreferences.Editor editor) {
        editor.putBoolean(p, Boolean.parseBoolean(defaultValue));
    }
}
