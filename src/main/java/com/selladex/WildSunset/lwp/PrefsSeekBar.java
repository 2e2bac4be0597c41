/*
 * Seek bar preference whose bounds come from the minValue and maxValue attributes in a custom
 * namespace, defaulting to 50 and 200, and whose user-made progress is written straight to the
 * default shared preferences under key p.
 */
package com.selladex.WildSunset.lwp;

import prefkit.SettingsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

public class PrefsSeekBar extends SeekBarPreference implements SeekBar.OnSeekBarChangeListener {

    public PrefsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int minValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.selladex.WildSunset.lwp.FPSSeekBar", "minValue", 50);
        int maxValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.selladex.WildSunset.lwp.FPSSeekBar", "maxValue", 200);
        // The max is raised to at least S before it goes into T, and the min is then lowered to at
        // most T before it goes into S; g() runs only when a value changes.
        if (maxValue < S) {
            maxValue = S;
        }
        if (maxValue != T) {
            T = maxValue;
            g();
        }
        if (minValue > T) {
            minValue = T;
        }
        if (minValue != S) {
            S = minValue;
            g();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code rather than by the user is neither passed to s nor saved.
        if (!fromUser) return;
        s(progress);
        f.getSharedPreferences(SettingsManager.getDefaultName(f), 0).edit().putInt(p, progress).apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
