package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.selladex.WildSunset.lwp.Main;

/**
 * Dims a menu item while it is pressed. Returns false, so the click still fires.
 */
public final class MenuTouchListener implements View.OnTouchListener {
    public final Main main;

    public MenuTouchListener(Main main) {
        this.main = main;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) view.setAlpha(0.5f);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) view.setAlpha(1f);
        return false;
    }
}
