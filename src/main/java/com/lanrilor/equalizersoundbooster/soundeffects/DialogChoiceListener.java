/*
 * Handles a dialog button click by dismissing the dialog, clearing the AppManager's callbacks and
 * its dispatching flag, and then replying to the waiting AdMessage. The reply has "positive" set
 * to true for kind 0 and false for any other kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AdMessage callback;
    public final AppManager state;


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AppManager appManager = this.state;
                appManager.callbacks = null;
                dialogInterface.dismiss();
                AdParams params = new AdParams();
                CoroutineLauncher.putBoolean(params, "positive", true);
                // Dispatching is cleared before the reply is sent, so whatever the reply triggers
                // sees the manager as idle.
                appManager.dispatching = false;
                this.callback.reply(params).send();
                return;
            default:
                AppManager appManager2 = this.state;
                appManager2.callbacks = null;
                dialogInterface.dismiss();
                AdParams params2 = new AdParams();
                CoroutineLauncher.putBoolean(params2, "positive", false);
                appManager2.dispatching = false;
                this.callback.reply(params2).send();
                return;
        }
    }

    /**
     * The type becomes kind: 0 for the positive button, anything else for negative.
     */
    public DialogChoiceListener(AppManager appManager, AdMessage caller, int type) {
        this.kind = type;
        this.state = appManager;
        this.callback = caller;
    }
}
