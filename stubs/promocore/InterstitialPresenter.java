// Stand-in for the second ad service's interstitial screen: shows nothing.
package promocore;

import android.content.Context;

public class InterstitialPresenter {
    public boolean show(Context context, Object options, double skip, Object placement) {
        return false;
    }
}
