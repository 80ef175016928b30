/*
 * Mutable holder for one component's list state. stateHolder is created along with the object,
 * while itemList, recorder and listener stay null until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** State of one component, held by a ComponentHolder2. */
public class ComponentState {
    public ItemList3 itemList;
    /** The scroll position: first visible item (primary) and its offset (secondary). */
    public StateHolder stateHolder = new StateHolder();
    /** Drops the running item animations when the position jumps. */
    public FlushHandler recorder;
    /** Told when the position was reset, so the list measures again. */
    public ResetListener listener;
}
