/*
 * Calls refresh on the page source whenever any view in the tree scrolls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PageSource source;

    public ScrollListener(PageSource pageSource) {
        this.source = pageSource;
    }

    @Override
    public final void onScrollChanged() {
        source.refresh();
    }
}
