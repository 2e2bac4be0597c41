package handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ads SDK's init callback, one for each screen that starts it; the result is not needed.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public AdsInitListener(int caller) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
