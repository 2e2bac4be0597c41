// Stand-in for AndroidX's preference fragment, over the framework Fragment: lists its screen's
// preferences, each made into a row.
package prefkit;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.Preference;

public class SettingsFragment extends Fragment {
    public SettingsManager manager;
    public boolean havePrefs;
    public boolean initDone;
    // Message 1 binds the screen.
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Any message binds here, not only message 1 as in AndroidX.
        bind();
        return true;
    });
    private LinearLayout list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new SettingsManager(B());
        n(savedInstanceState);
    }

    public void n(Bundle savedInstanceState) {
    }

    public Context B() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(B());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(B());
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (havePrefs) bind();
        initDone = true;
    }

    private void bind() {
        list.removeAllViews();
        // A null screen throws here, whereas AndroidX binds nothing when there is no screen.
        for (Preference preference : manager.screen.children) {
            list.addView(preference.view(list));
        }
    }
}
