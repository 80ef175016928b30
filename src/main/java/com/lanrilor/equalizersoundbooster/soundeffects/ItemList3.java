package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The item list a ComponentState keeps; CollectionInserter reads it before scheduling items.
 */
public final class ItemList3 {
}
