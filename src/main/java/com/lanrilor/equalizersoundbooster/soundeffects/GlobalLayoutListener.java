/*
 * Calls refresh on the page source each time the view tree completes a global layout pass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PageSource source;

    public GlobalLayoutListener(PageSource pageSource) {
        this.source = pageSource;
    }

    @Override
    public final void onGlobalLayout() {
        source.refresh();
    }
}
