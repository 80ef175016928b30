/*
 * Single shared instance holding two untyped lists, one of pending items and one of listeners.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class EventQueue {
    public static final EventQueue instance = new EventQueue();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
