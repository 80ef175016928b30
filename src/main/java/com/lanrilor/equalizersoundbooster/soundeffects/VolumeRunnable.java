/*
 * Task that applies a stored mute flag to a MediaPlayerController, with the mode choosing how.
 * Mode 0 records the state on the controller and sets the player's volume on both channels. It
 * skips a released controller or one without a player holder, and swallows any error. Every other
 * mode only writes the flag into the player holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.MediaPlayer;

public final class VolumeRunnable implements Runnable {

    public final int mode;
    public final MediaPlayerController source;
    public final boolean muted;

    public VolumeRunnable(MediaPlayerController source, boolean muted, int mode) {
        this.mode = mode;
        this.source = source;
        this.muted = muted;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Applies the mute state to the controller and its player's volume.
                MediaPlayerController owner = source;
                boolean muted = this.muted;

                if (!owner.isReleased() && MediaPlayerController.getPlayerHolder(owner) != null) {
                    try {
                        MediaPlayerController.setMuted(owner, muted);
                        MediaPlayer player = ((PlayerHolder) MediaPlayerController.getPlayerHolder(owner)).mediaPlayer;
                        if (player != null) {
                            // MediaPlayer volume runs from 0 to 1 per channel, so 0f silences left
                            // and right and 1f restores full scale.
                            if (muted) {
                                player.setVolume(0f, 0f);
                            } else {
                                player.setVolume(1f, 1f);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                break;

            default:
                MediaPlayerController owner2 = source;
                // Without a holder there is nowhere to store the flag, so the task does nothing.
                if (MediaPlayerController.getPlayerHolder(owner2) != null) {
                    ((PlayerHolder) MediaPlayerController.getPlayerHolder(owner2)).muted = this.muted;
                }
                break;
        }
    }
}
