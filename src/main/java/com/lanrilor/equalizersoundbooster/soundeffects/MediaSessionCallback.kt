/*
 * Mirrors a media controller's state into the holder's session map, keyed by the controller's
 * package name, as metadata and playback changes arrive. The whole map goes to the holder's
 * listener after every update.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState

class MediaSessionCallback(val holder: AudioHolder, val controller: MediaController) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        metadata?.let {
            // Title and artist come from the controller's current metadata, empty when missing,
            // while artwork comes from the passed metadata, preferring art over album art.
            val track = controller.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
            val artist = controller.metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
            val state = controller.playbackState
            val isPlaying = state != null && state.state == PlaybackState.STATE_PLAYING
            val currentState = holder.sessions[controller.packageName]
            val bitmap: Bitmap? = it.getBitmap(MediaMetadata.METADATA_KEY_ART)
                ?: it.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
            // An existing entry keeps its playing flag and stores title and artist joined by a
            // space; a new entry stores the title alone with the controller's playing state.
            if (currentState != null) {
                holder.sessions[controller.packageName] = ControlState(controller.packageName, "$track $artist", currentState.isPlaying, bitmap)
            } else {
                holder.sessions[controller.packageName] = ControlState(controller.packageName, track, isPlaying, bitmap)
            }
            holder.listener?.invoke(holder.sessions)
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)
        state?.let {
            val isPlaying = it.state == PlaybackState.STATE_PLAYING
            // Only changes an existing entry; for an unknown package nothing is added, yet the
            // listener still fires.
            holder.sessions[controller.packageName]?.isPlaying = isPlaying
            holder.listener?.invoke(holder.sessions)
        }
    }
}
