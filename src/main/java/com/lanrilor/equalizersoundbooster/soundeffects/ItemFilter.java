package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public final class ItemFilter {

    public final ObservedEvent source;

    public final ItemCollection collected;

    public ItemFilter(ItemStore config, ObjectList objectList) {
        source = config.event;
        int[] constants = ArrayConstants.INSTANCE;
        collected = new ItemCollection();
        List children = ItemStore.getChildren(config, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ItemStore childConfig = (ItemStore) children.get(i);
            // Only accepted child values are kept, in the order the children were returned.
            if (objectList.accepts(childConfig.value)) {
                collected.add(childConfig.value);
            }
        }
    }
}
