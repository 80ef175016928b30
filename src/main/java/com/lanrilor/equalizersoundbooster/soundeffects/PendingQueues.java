/*
 * Provides one shared INSTANCE whose two raw lists, listeners and pendingEvents, start empty and
 * are read and changed directly by callers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class PendingQueues {
    public static final PendingQueues INSTANCE = new PendingQueues();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pendingEvents = new ArrayList();
}
