// Stand-in for the second ad service's interstitial: plain, it loads nothing.
package promo;

import android.content.Context;

import java.util.function.Supplier;

import promocore.InterstitialPresenter;

public class PromoInterstitial {
    public final Supplier<Object> presenter = InterstitialPresenter::new;

    public PromoInterstitial(PromoOptions options) {
    }

    public void setPlacement(PromoPlacement placement) {
    }

    public void preload(Context context) {
    }
}
