/*
 * Registered on the anchor's tree observer, so it runs after every layout pass there. Only owner's
 * fields are read, and kind changes nothing in onGlobalLayout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener on a menu popup's anchor (kind 5: StandardMenuPopup). After a layout pass a
 * showing, non-modal popup follows its anchor, or is dismissed once the anchor is gone or hidden.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StandardMenuPopup owner;
    public final int kind;

    public GlobalLayoutCallback(StandardMenuPopup owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        StandardMenuPopup popup = this.owner;
        // Modal popups and popups that aren't showing are left alone.
        if (popup.isShowing() && !popup.popup.isModal()) {
            View anchor = popup.shownAnchorView;
            // isShown needs the anchor and all of its ancestors to be visible.
            if (anchor == null || !anchor.isShown()) {
                popup.dismiss();
            } else {
                popup.popup.show();
            }
        }
    }
}
