/*
 * Handles row clicks in an alert dialog's list. It forwards the clicked position to the dialog's
 * click listener, then closes the dialog unless the list is single-choice.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  public final AlertParams params;
  public final DialogHolder holder;

  public DialogItemClickListener(AlertParams params, DialogHolder holder) {
    this.params = params;
    this.holder = holder;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long j) {
    // onClickListener must be non-null. Single-choice dialogs stay open after a pick, and all
    // others close on the first click.
    DialogInterface.OnClickListener listener = params.onClickListener;
    // The listener receives the adapter position i as its which argument.
    listener.onClick(holder.dialog, i);
    if (!params.isSingleChoice) {
      holder.dialog.dismiss();
    }
  }
}
