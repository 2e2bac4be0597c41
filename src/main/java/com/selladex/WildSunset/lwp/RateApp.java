/*
 * Rating prompt: showDialog builds and shows a non-cancellable alert with title, launcher icon,
 * message and three buttons, each a RateButtonListener given this object and index 0 (rate now), 1
 * (no) or 2 (later). setNeedRate stores isNeedRate, the flag that Main and Prefs check before
 * counting launches and offering this dialog.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsManager;

import android.app.AlertDialog;
import android.content.Context;

import com.selladex.WildSunset.Data;

import handlers.RateButtonListener;

public class RateApp extends AlertDialog implements Data {
    public static final int UNUSED = 0;
    public final Context context;

    public final void setNeedRate(boolean needRate) {
        context.getSharedPreferences(
                SettingsManager.getDefaultName(context), 0).edit().putBoolean("isNeedRate", needRate).apply();
    }

    public final void showDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.rate_title).setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton(R.string.rate_now, new RateButtonListener(this, 0))
                    .setNegativeButton(R.string.rate_no, new RateButtonListener(this, 1))
                    .setNeutralButton(R.string.rate_later, new RateButtonListener(this, 2))
                    .setMessage(R.string.rate_message).setCancelable(false);
            builder.create();
            builder.show();
        }

    public RateApp(Context context) {
        super(context);
        this.context = context;
    }
}
