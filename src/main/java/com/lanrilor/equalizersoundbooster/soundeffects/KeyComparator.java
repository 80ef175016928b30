/*
 * Comparator over KeyedItem objects that orders items by the value SortKeySelector extracts from
 * each item's key, using Kotlin compareValues, which ranks null below any value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {
    public final int order;
    public final SortKeySelector extractor;

    public KeyComparator(SortKeySelector selector, int i) {
        this.order = i;
        this.extractor = selector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Order 0 sorts ascending; any other value swaps the arguments for descending order, so a
        // null key then sorts last.
        switch (order) {
            case 0:
                return ComparisonsKt.compareValues(extractor.selectKey(((KeyedItem) obj).key), extractor.selectKey(((KeyedItem) obj2).key));
            default:
                return ComparisonsKt.compareValues(extractor.selectKey(((KeyedItem) obj2).key), extractor.selectKey(((KeyedItem) obj).key));
        }
    }
}
