// Stand-in for the game engine's touch input: hands each Android touch to its handler.
package input;

import android.view.MotionEvent;

import touch.TouchHandler;

public class ScreenTouchAdapter {
    public final TouchHandler handler;

    public ScreenTouchAdapter(TouchHandler handler) {
        this.handler = handler;
    }

    public void onTouch(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only pointer index 0 is read, unlike the engine, which reports every pointer.
        int pointer = event.getPointerId(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.touchDown(x, y, pointer);
                break;
            case MotionEvent.ACTION_UP:
                handler.touchUp(x, y, 0, pointer);
                break;
            case MotionEvent.ACTION_MOVE:
                handler.touchDragged(x, y, pointer);
                break;
        }
    }
}
