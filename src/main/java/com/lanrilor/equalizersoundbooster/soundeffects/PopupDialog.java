/*
 * Contract for a dialog that can be shown and dismissed, and that reports its readiness and
 * presenter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface PopupDialog {
    boolean isReady();

    DropdownPopup getPresenter();

    void dismiss();

    void show();
}
