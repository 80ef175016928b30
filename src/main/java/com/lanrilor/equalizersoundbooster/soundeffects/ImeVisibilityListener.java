/*
 * Each time the controllable insets change, stores in a shared AtomicBoolean whether bit 8 of the
 * type mask is set, so other threads read the latest value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // For example, a mask of 9 has bit 8 set and stores true, while a mask of 1 stores false.
        this.imeVisible.set((typeMask & 8) != 0);
    }

}
