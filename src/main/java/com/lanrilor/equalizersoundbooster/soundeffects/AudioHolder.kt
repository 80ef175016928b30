/*
 * Keeps a per-package snapshot of the device's active media sessions and reports it to a listener.
 * registerNotificationListener subscribes an ActiveSessionsListener, loads the current controllers
 * and calls refreshSessions. refreshSessions drops state and callbacks for sessions no longer
 * listed, builds a ControlState for each controller and passes the sessions map to listener. A
 * MediaSessionCallback is registered at most once per session token and is unregistered when that
 * token leaves the list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.lanrilor.equalizersoundbooster.soundeffects.service.MediaNotificationListener

class AudioHolder {
    val sessionManager = MyApplication.getInstance().getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

    /**
     * Null until registerNotificationListener runs; while it is null, refreshSessions only
     * re-sends the existing map.
     */
    var controllers: List<MediaController>? = null
    /**
     * Keyed by package name, so two sessions of one package share an entry and the later
     * controller in the list wins.
     */
    val sessions = mutableMapOf<String, ControlState>()
    /**
     * Keeps each controller beside its callback so that unregistering uses the controller the
     * callback was registered on.
     */
    private val callbacks = mutableMapOf<MediaSession.Token, Pair<MediaController, MediaSessionCallback>>()

    var listener: ((Map<String, ControlState>) -> Unit)? = null

    fun refreshSessions() {
        controllers?.let { list ->
            sessions.keys.retainAll(list.map { it.packageName }.toSet())
            val tokens = list.map { it.sessionToken }.toSet()
            callbacks.keys.filter { it !in tokens }.forEach { token ->
                callbacks.remove(token)?.let { (c, cb) -> c.unregisterCallback(cb) }
            }
        }
        controllers?.forEach { controller ->
            val title = controller.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
            val artist = controller.metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
            val isPlaying = controller.playbackState?.state == PlaybackState.STATE_PLAYING
            // Prefers the art bitmap and falls back to album art; it is null when there is no
            // metadata.
            val playArt = controller.metadata?.let {
                val art = it.getBitmap(MediaMetadata.METADATA_KEY_ART)
                val albumArt = it.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                art ?: albumArt
            }

            sessions[controller.packageName] = ControlState(
                packageName = controller.packageName,
                metaInfo = "$title $artist",
                isPlaying = isPlaying,
                icon = playArt
            )

            // Registers a callback once per session.
            if (controller.sessionToken !in callbacks) {
                val callback = MediaSessionCallback(this, controller)
                controller.registerCallback(callback)
                callbacks[controller.sessionToken] = controller to callback
            }
        }
        listener?.invoke(sessions)
    }

    /** Reads the active sessions and follows their changes; needs notification access. */
    fun registerNotificationListener(context: Context) {
        val component = ComponentName(context, MediaNotificationListener::class.java)
        sessionManager.addOnActiveSessionsChangedListener(ActiveSessionsListener(this), component)
        controllers = sessionManager.getActiveSessions(component)
        refreshSessions()
    }

    companion object {
        @JvmField
        val audioManager: AudioManager = MyApplication.getInstance().audioManager
    }

}
