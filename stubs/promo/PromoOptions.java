// Stand-in for the second ad service's interstitial options.
package promo;

import callbacks.ActivityCallback;

public class PromoOptions {
    public ActivityCallback listener;
}
