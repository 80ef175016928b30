/*
 * Wraps Compose's own MeasureScope, not the local interface of the same name, and keeps it in one
 * final field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.layout.MeasureScope;

/**
 * The measure scope of a lazy layout: its layout calls go to the scope it wraps.
 */
public final class MeasureScopeImpl {
    public final MeasureScope delegate;

    public MeasureScopeImpl(MeasureScope delegate) {
        this.delegate = delegate;
    }
}
