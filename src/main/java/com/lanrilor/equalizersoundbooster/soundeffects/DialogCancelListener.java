/*
 * Cancel listener shared by two kinds of dialog, chosen by kind; owner and dialog are cast to
 * different types depending on that kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;

public final class DialogCancelListener
implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // kind 0 leaves the switch and dismisses the bottom sheet, allowing state loss. Any other
        // kind clears the AppManager's callbacks, stops dispatching, and sends a message whose
        // payload has positive set to false.
        switch (this.kind) {
            default: { 
                AppManager appManager = (AppManager) this.owner;
                appManager.callbacks = null;
                appManager.dispatching = false;
                AdParams newObject = new AdParams();
                CoroutineLauncher.putBoolean(newObject, "positive", false);
                ((AdMessage) this.dialog).withPayload(newObject).send();
                return;
            }
            case 0: 
        }
        ((BindingBottomSheetFragment) this.owner).getClass();
        ((BindingBottomSheetFragment) this.dialog).dismissAllowingStateLoss();
    }

    public final int kind;
    public final Object owner;
    public final Object dialog;

    public DialogCancelListener(int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }
}
