package com.lanrilor.equalizersoundbooster.soundeffects;

/** State of one component, held by a ComponentHolder2. */
public class ComponentState {
    public ItemList3 itemList;
}
