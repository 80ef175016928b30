/*
 * Turns touch-mode changes in the view tree into a ModeState set on the page source's state
 * holder, using code 1 for touch mode and 2 otherwise.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final PageSource source;

    public TouchModeListener(PageSource pageSource) {
        this.source = pageSource;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        ModeHolder holder = source.stateHolder;
        int code = isInTouchMode ? 1 : 2;
        // getClass() serves only as a null check: a null holder throws here, before any state is
        // built.
        holder.getClass();
        ModeState state = new ModeState(code);
        holder.state.setValue(state);
    }
}
