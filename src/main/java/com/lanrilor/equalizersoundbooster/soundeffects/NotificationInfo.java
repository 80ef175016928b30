/*
 * An immutable bundle: all three fields are final and set once, and the constructor stores each
 * value exactly as given, checking none of them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Notification;

/**
 * The notification a foreground work shows: its id, the notification and its foreground service
 * type.
 */
public final class NotificationInfo {
    public final int id;
    public final Notification notification;
    public final int foregroundServiceType;

    public NotificationInfo(int id, Notification notification, int foregroundServiceType) {
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
