// Stand-in for AndroidX's action bar: its toolbar and whether home-as-up was set by the app.
package compat;

import widget.ToolbarWrapper;

public class ActionBarImpl {
    public final ToolbarWrapper decor;
    public boolean homeAsUpSet;

    public ActionBarImpl(ToolbarWrapper decor) {
        this.decor = decor;
    }
}
