/*
 * Turns a rating dialog click into a change to RateApp's flag and the next screen, using the
 * button number fixed at construction and not Android's which argument.
 */
package handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selladex.WildSunset.lwp.RateApp;

/**
 * The rating dialog's buttons: 0 rates now, 1 declines, 2 asks again later.
 */
public final class RateButtonListener implements DialogInterface.OnClickListener {
    public final RateApp rateApp;
    public final int button;

    public RateButtonListener(RateApp rateApp, int button) {
        this.rateApp = rateApp;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rating now (0) and declining (1) clear the flag so the dialog is not offered again,
        // while later (2) keeps it.
        if (button != 2) rateApp.setNeedRate(false);
        if (button == 0) {
            // Only rating now leaves the activity open. The other branch casts the context, so it
            // must be an Activity.
            rateApp.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + rateApp.context.getPackageName())));
        } else {
            ((Activity) rateApp.context).finish();
        }
    }
}
