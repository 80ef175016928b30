/*
 * A singleton state listener that records the current time whenever the reported state goes from
 * false to true. When notifyActivity is set, it copies that time to the session holder of every
 * AdBridge in Registry. The field foreground holds the previous state between calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class SessionClock implements AppStateListener {
    public static final SessionClock INSTANCE;
    public ActivityClock checker;
    public ForegroundMonitor monitor;
    public boolean foreground;
    public Date lastTimestamp;
    public boolean notifyActivity;

    static {
        ForegroundMonitor monitor = new ForegroundMonitor(2);
        SessionClock instance = new SessionClock();
        instance.checker = new ActivityClock(15);
        instance.monitor = monitor;
        INSTANCE = instance;
    }

    @Override
    public final void onStateChanged(boolean z) {
        // Only a false-to-true change records a time; a repeated true or a change to false only
        // updates foreground below.
        if (!foreground && z) {
            // This only throws NullPointerException if checker is null; the time itself comes from
            // new Date().
            checker.getClass();
            Date date = new Date();
            Date date2 = lastTimestamp;
            // The timestamp only moves forward: if the clock reads the same or an earlier time,
            // lastTimestamp stays as it is and no holder is updated.
            if (date2 == null || date.after(date2)) {
                lastTimestamp = date;
                if (notifyActivity) {
                    for (Iterator iterator = Collections.unmodifiableCollection(Registry.INSTANCE.listeners).iterator(); iterator.hasNext(); ) {
                        AdBridge sessionTarget = (AdBridge) iterator.next();
                        AdSessionHolder adSessionHolder = sessionTarget.sessionHolder;
                        Date date3 = lastTimestamp;
                        // Each holder gets its own clone, so a change to one holder's Date cannot
                        // alter lastTimestamp or the other holders.
                        adSessionHolder.setLastActivity(date3 != null ? (Date) date3.clone() : null);
                    }
                }
            }
        }
        // Recorded on every call, so the next call can detect the false-to-true edge.
        foreground = z;
    }
}
