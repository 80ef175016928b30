/*
 * Click handler that closes the dialog it was built with, whatever mode it was given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The mode only picks a branch, and all three branches dismiss, so 0, 1 and any other int
        // give the same result.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
