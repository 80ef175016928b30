/*
 * Builds a list of a store's child values, keeping only those found in a given list. The event
 * source is captured once from the config, and the children come from ItemStore.getChildren with
 * the argument 4. Both are taken when the object is built and are not recomputed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;

import java.util.List;

public final class ItemFilter {

    public final ObservedEvent source;

    public final MutableObjectList collected;

    public ItemFilter(ItemStore config, ObjectList objectList) {
        source = config.event;
        int[] constants = ArrayConstants.EMPTY_INTS;
        collected = new MutableObjectList();
        List children = ItemStore.getChildren(config, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ItemStore childConfig = (ItemStore) children.get(i);
            // Only child values the list contains are kept, in the order the children were returned.
            if (objectList.contains(childConfig.value)) {
                collected.add(childConfig.value);
            }
        }
    }
}
