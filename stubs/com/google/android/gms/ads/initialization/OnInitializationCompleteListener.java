// Stand-in for the ads SDK's initialization callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
