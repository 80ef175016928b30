/*
 * Pairs an open dialog with a row layout resource id; both are fixed at construction, so one
 * holder serves one dialog.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;

/**
 * The dialog an item list belongs to, and the layout its rows are inflated from.
 */
public final class DialogHolder {
    public final DialogInterface dialog;
    public final int itemLayout;

    public DialogHolder(DialogInterface dialog, int itemLayout) {
        this.dialog = dialog;
        this.itemLayout = itemLayout;
    }
}
