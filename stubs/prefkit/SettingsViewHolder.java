// Stand-in for AndroidX's preference view holder: one preference's row.
package prefkit;

import android.view.View;

public class SettingsViewHolder {
    public final View itemView;

    public SettingsViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }
}
