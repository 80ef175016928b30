/*
 * A plain Dialog whose only content is a default, indeterminate ProgressBar. setCancelable(false)
 * blocks dismissal by the back key, so the code that shows the dialog must also dismiss it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The "loading ad" dialog shown just before a full-screen ad: a spinner the user cannot cancel.
 * The kind tells which ad it is shown for.
 */
public final class LoadingDialog extends Dialog {
    public final int kind;

    public LoadingDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
