/*
 * Exposes the holder and the released flag. The static muted setter only stores the flag; nothing
 * here passes it to the MediaPlayer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Controls a video player's MediaPlayer through its holder; the holder is null until the player is
 * set up, and a released controller is not touched again.
 */
public class MediaPlayerController {
    public PlayerHolder playerHolder;
    public boolean released;
    public boolean muted;

    public boolean isReleased() {
        return released;
    }

    /**
     * A static form of a plain field read, so the result can be null.
     */
    public static PlayerHolder getPlayerHolder(MediaPlayerController controller) {
        return controller.playerHolder;
    }

    public static void setMuted(MediaPlayerController controller, boolean muted) {
        controller.muted = muted;
    }
}
