// Stand-in for the ads SDK's banner: a plain grey box that keeps its last state.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public String state = "new";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF9E9E9E);
    }

    public void loadAd(AdRequest request) {
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
