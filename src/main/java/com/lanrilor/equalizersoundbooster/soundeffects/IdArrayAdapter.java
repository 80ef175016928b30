/*
 * Array adapter whose item ids are the row positions. It reports stable ids so the list view can
 * track checked items by id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class IdArrayAdapter extends ArrayAdapter {
  public IdArrayAdapter(Context context, int resource, int textViewResId, Object[] objects) {
    super(context, resource, textViewResId, objects);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final boolean hasStableIds() {
    return true;
  }
}
