/*
 * A callback that receives the adapter, the view and the position when an item action occurs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public interface OnViewActionListener {
    void onItemAction(BaseListAdapter2 adapter, View view, int position);
}
