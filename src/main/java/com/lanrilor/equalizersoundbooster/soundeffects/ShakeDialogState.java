/*
 * Plain holder for a bottom sheet dialog, its Switch, a duration TextView, a SeekBar and the
 * current shake value; every field starts as null or 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShakeDialogState {
    public BottomSheetDialog dialog;
    public Switch switchView;
    public TextView durationText;
    public float shakeValue;
    public SeekBar seekBar;
}
