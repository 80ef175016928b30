/*
 * Sets or clears the package that may post notifications on this app's behalf, through
 * NotificationManager.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.NotificationManager;

/**
 * Hands the app's notifications to Play services (or takes them back), for proxied notifications.
 */
public final class RenderNodeHelper {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Null removes any delegate, so the app posts its own notifications again.
        notificationManager.setNotificationDelegate(null);
    }
}
