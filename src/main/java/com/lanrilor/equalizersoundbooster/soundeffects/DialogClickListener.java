/*
 * Dialog click listener that passes its owner, the dialog and the clicked button index to one of
 * two static methods on com.applovin.impl.c2. Kind 0 routes to OooO00o and any other kind to
 * OooO0Oo, fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final com.applovin.impl.c2 owner;

    public DialogClickListener(com.applovin.impl.c2 target, int i) {
        this.kind = i;
        this.owner = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.c2.OooO00o(this.owner, dialogInterface, i);
                break;
            default:
                com.applovin.impl.c2.OooO0Oo(this.owner, dialogInterface, i);
                break;
        }
    }
}
