// Stand-in for the game engine's render view: a frame loop on the main looper that calls the
// game with the seconds since the last frame. The renderer itself draws nothing.
package backend;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.Consumer;

public class RenderView implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Consumer<Float> frame;
    private final long interval;
    private long last;

    public RenderView(Consumer<Float> frame, int fps) {
        this.frame = frame;
        interval = 1000 / fps;
    }

    public void onResume() {
        handler.removeCallbacks(this);
        last = SystemClock.uptimeMillis();
        handler.postDelayed(this, interval);
    }

    public void onPause() {
        handler.removeCallbacks(this);
    }

    public void onDetachedFromWindow() {
        onPause();
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        frame.accept((now - last) / 1000f);
        last = now;
        handler.postDelayed(this, interval);
    }
}
