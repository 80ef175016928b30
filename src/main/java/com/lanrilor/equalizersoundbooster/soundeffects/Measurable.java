package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.layout.MeasurePolicy;

public interface Measurable {
    MeasurePolicy getItemAt(long width);

    Object getValue();
}
