/*
 * Creates one MediaPlayer and, in the constructor, installs a forwarding lambda for each player
 * event. Each lambda reads its listener field when the event fires, so a listener can be set,
 * swapped or cleared later without touching the player. muted is only stored here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.MediaPlayer;

/**
 * The ad SDK video player's MediaPlayer. Each of its events goes to the listener set for it here,
 * if any; the listeners may be set after the holder is made.
 */
public final class PlayerHolder {
    /**
     * Created together with the holder, so each holder has exactly one player.
     */
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnBufferingUpdateListener bufferingListener;
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    public boolean muted;

    public PlayerHolder() {
        mediaPlayer.setOnPreparedListener(mp -> {
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (completionListener != null) completionListener.onCompletion(mp);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferingListener != null) bufferingListener.onBufferingUpdate(mp, percent);
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete(mp);
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (videoSizeListener != null) videoSizeListener.onVideoSizeChanged(mp, width, height);
        });
        // Unhandled errors and infos go on to the platform's default handling.
        mediaPlayer.setOnErrorListener((mp, what, extra) ->
                errorListener != null && errorListener.onError(mp, what, extra));
        // A listener's false return counts as not handled, the same as having no listener at all.
        mediaPlayer.setOnInfoListener((mp, what, extra) ->
                infoListener != null && infoListener.onInfo(mp, what, extra));
    }
}
