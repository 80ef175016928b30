/*
 * Cursor-backed adapter for a dialog's checkable rows. Each row shows one column as its label, and
 * another column's value decides whether the list marks that row checked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import android.widget.ListView;

public final class CursorCheckedAdapter extends CursorAdapter {

  /**
   * The AlertParams instance.
   */
  public final AlertParams params;

  /**
   * The ListView instance.
   */
  public final ListView listView;

  /**
   * The DialogHolder instance.
   */
  public final DialogHolder holder;

  /**
   * Index values for label column.
   */
  public final int labelIndex;

  /**
   * Index values for checked column.
   */
  public final int checkedIndex;

  public CursorCheckedAdapter(AlertParams alertParams, ContextThemeWrapper context, Cursor cursor,
      ListView listView, DialogHolder dialogHolder)
  {
    // Passing false turns off automatic requery, so the cursor is used as given.
    super(context, cursor, false);
    params = alertParams;
    this.listView = listView;
    holder = dialogHolder;

    Cursor cursor1 = getCursor();
    // Column indices are found once here. A missing column name throws IllegalArgumentException
    // when the adapter is created rather than while rows bind.
    labelIndex = cursor1.getColumnIndexOrThrow(alertParams.labelColumn);
    checkedIndex = cursor1.getColumnIndexOrThrow(alertParams.checkedColumn);
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    CheckedTextView checkedTextView = view.findViewById(android.R.id.text1);
    checkedTextView.setText(cursor.getString(labelIndex));
    int position = cursor.getPosition();
    // Only the value 1 checks a row; 0 or any other value unchecks it, keyed by the cursor's row
    // position.
    boolean checked = cursor.getInt(checkedIndex) == 1;
    listView.setItemChecked(position, checked);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    // attachToRoot is false because the list view adds the row itself.
    return params.inflater.inflate(holder.itemLayout, parent, false);
  }
}
