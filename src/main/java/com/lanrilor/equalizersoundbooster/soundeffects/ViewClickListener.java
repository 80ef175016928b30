/*
 * Callback that receives the clicked ListItem and the View that got the click.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(ListItem item, View view);
}
