/*
 * A listener interface that is told about added items and about a loaded item list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

public interface ItemsCallback {
    void onItemsAdded(ArrayList addedItems);

    void onItemsLoaded(List items);
}
