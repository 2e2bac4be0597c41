/*
 * A dialog preference in which the user picks an integer with a seek bar, between a minimum and
 * maximum read from XML attributes, and the choice is stored as an int. Opening the dialog loads
 * the stored value and places the bar offset by the minimum. Each bar move updates currentValue
 * and the value label. Closing with a positive result stores currentValue and notifies listeners.
 */
package com.selladex.WildSunset.lwp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

    private final int minValue;
    private final int maxValue;
    private final int defaultValue;
    private int currentValue;
    private TextView valueLabel;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The minimum and maximum come from a custom attribute namespace and default to 50 and
        // 200; the default value is read from the android namespace and falls back to 125.
        minValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.selladex.WildSunset.lwp.SeekBarPreference", "minValue", 50);
        maxValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/com.selladex.WildSunset.lwp.SeekBarPreference", "maxValue", 200);
        defaultValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue", 125);
    }

    @Override
    public CharSequence getSummary() {
        // The summary text from XML acts as a format pattern and is filled with the stored value,
        // or the default when nothing is stored.
        return String.format(super.getSummary().toString(), getPersistedInt(defaultValue));
    }

    @SuppressLint("InflateParams") @Override
    protected View onCreateDialogView() {
        currentValue = getPersistedInt(defaultValue);
        View seekBarLayout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.seekbar_preference, null);
        ((TextView) seekBarLayout.findViewById(R.id.seekBarMinLabel)).setText(Integer.toString(minValue));
        ((TextView) seekBarLayout.findViewById(R.id.seekBarMaxLabel)).setText(Integer.toString(maxValue));
        SeekBar seekBar = (SeekBar) seekBarLayout.findViewById(R.id.seekBar);
        // The bar runs from 0 to max minus min, so with the defaults it spans 0 to 150, and a
        // stored 125 sets progress 75.
        seekBar.setMax(maxValue - minValue);
        seekBar.setProgress(currentValue - minValue);
        seekBar.setOnSeekBarChangeListener(this);
        valueLabel = (TextView) seekBarLayout.findViewById(R.id.seekBarValueLabel);
        valueLabel.setText(String.format(getContext().getResources().getString(R.string.value), currentValue));
        return seekBarLayout;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // On a negative result currentValue is dropped, and the next opening reloads it from
            // storage.
            if (shouldPersist()) {
                persistInt(currentValue);
            }
            notifyChanged();
        }
    }

    /**
     * The division by 5 is integer division, so progress 13 gives 13 / 5 = 2, then 2 * 5 + 50 = 60
     * with the default minimum.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Snap the value to steps of 5 above the minimum
        currentValue = (int) Math.round(progress / 5) * 5 + minValue;
        valueLabel.setText(String.format(getContext().getResources().getString(R.string.value), currentValue));
    }

    /**
     * These are empty because only progress changes matter, but the listener interface requires
     * them.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
