/*
 * Sets the given icon as the large icon a big-picture notification shows when expanded.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationIconHelper {
    public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }
}
