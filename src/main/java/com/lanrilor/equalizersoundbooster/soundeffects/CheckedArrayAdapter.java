/*
 * Array adapter for a multiple-choice dialog list. As each row view is built, it copies that row's
 * starting checked flag from the dialog parameters onto the list view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import android.widget.ListView;

public final class CheckedArrayAdapter extends ArrayAdapter {
  // marks items as checked in the list view according to the params' checked items
  public final ListView listView;
  public final AlertParams params;

  public CheckedArrayAdapter(AlertParams alertParams, ContextThemeWrapper themeWrapper, int i, CharSequence[] charSequenceArr,
      ListView alertController$RecycleListView2)
  {
    super(themeWrapper, i, android.R.id.text1, charSequenceArr);
    params = alertParams;
    listView = alertController$RecycleListView2;
  }

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    View view2 = super.getView(i, view, viewGroup);
    boolean[] zArr = params.checkedItems;
    // Rows are only ever set to checked here, never cleared, so a false flag leaves the list's own
    // state alone.
    if (zArr != null && zArr[i]) {
      listView.setItemChecked(i, true);
    }
    return view2;
  }
}
