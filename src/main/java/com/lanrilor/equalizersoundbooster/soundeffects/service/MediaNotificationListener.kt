package com.lanrilor.equalizersoundbooster.soundeffects.service

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener. It does nothing with notifications: once the user grants it
 * notification access, the music control may read the players' media sessions through it.
 */
class MediaNotificationListener : NotificationListenerService()
