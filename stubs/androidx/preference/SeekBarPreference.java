// Stand-in for AndroidX's seek bar preference: a bar from S to T at the stored value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import prefkit.SettingsViewHolder;

public class SeekBarPreference extends Preference {
    public int S = 0;
    public int T = 100;
    public int value;
    private SeekBar bar;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View widget() {
        LinearLayout row = new LinearLayout(f);
        row.setOrientation(LinearLayout.VERTICAL);
        SeekBar bar = new SeekBar(f);
        bar.setId(android.R.id.progress);
        row.addView(super.widget());
        row.addView(bar);
        return row;
    }

    @Override
    public void k(SettingsViewHolder holder) {
        super.k(holder);
        bar = (SeekBar) holder.findView(android.R.id.progress);
        g();
        s(prefs().getInt(p, S));
        bar.setProgress(value);
        // Unlike AndroidX, whose preference stores the value itself as the bar moves, this stub
        // saves nothing unless a subclass is the bar's listener.
        if (this instanceof SeekBar.OnSeekBarChangeListener) {
            bar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        }
    }

    // Gives the bound bar the current range.
    public void g() {
        if (bar == null) return;
        bar.setMax(T);
        bar.setMin(S);
    }

    public void s(int value) {
        this.value = value;
    }

    @Override
    protected void persistDefault(SharedPreferences.Editor editor) {
        editor.putInt(p, Integer.parseInt(defaultValue));
    }
}
