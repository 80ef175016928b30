/*
 * Click handler for a multiple-choice dialog list. It copies each click's checked state into the
 * dialog parameters, when they hold an array, and passes it to the multi-choice callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.AdapterView;

import android.widget.ListView;

public final class MultiChoiceListener implements AdapterView.OnItemClickListener {
  public final AlertParams params;
  public final ListView listView;
  public final DialogHolder holder;

  public MultiChoiceListener(AlertParams params, ListView listView, DialogHolder holder) {
    this.params = params;
    this.listView = listView;
    this.holder = holder;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long j) {
    boolean[] checked = params.checkedItems;
    if (checked != null) {
      // The list view toggles the row before calling this, so isItemChecked gives the new state.
      checked[i] = listView.isItemChecked(i);
    }
    params.multiChoiceListener.onClick(holder.dialog, i, listView.isItemChecked(i));
  }
}
