/*
 * Holds data only: every field is public, starts null or false until something else sets it, and
 * nothing here checks that the fields agree.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;
import android.view.LayoutInflater;

/**
 * What an alert dialog's item list was built from: its listeners, choice mode and checked state,
 * and the cursor columns for a cursor-backed list.
 */
public final class AlertParams {
    public LayoutInflater inflater;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public boolean isSingleChoice;
    public boolean[] checkedItems;
    public String labelColumn;
    public String checkedColumn;
}
