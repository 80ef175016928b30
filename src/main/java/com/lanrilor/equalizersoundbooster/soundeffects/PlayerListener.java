/*
 * Receives every MediaPlayer event through one object and forwards each to the matching optional
 * callback on a PlayerWrapper. The wrapper is held only through a WeakReference, so this listener
 * does not keep it alive; once the wrapper has been collected, events are dropped. Every handler
 * swallows any Throwable from the lookup or the callback, so a failing callback never propagates
 * back to the MediaPlayer that raised the event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class PlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * The reference is read again on each event, and get may return null at any time after the
     * wrapper becomes unreachable elsewhere.
     */
    public final WeakReference playerRef;

    public PlayerListener(PlayerWrapper player) {
        this.playerRef = new WeakReference(player);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        try {
            PlayerWrapper player = (PlayerWrapper) this.playerRef.get();
            if (player != null) {
                BufferingUpdateCallback listener = player.bufferingCallback;
                if (listener != null) {
                    // Callbacks receive the wrapper rather than the raw MediaPlayer argument, as
                    // in every handler here.
                    listener.onBufferingUpdate(player, i);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            PlayerWrapper player = (PlayerWrapper) this.playerRef.get();
            if (player != null) {
                CompletionCallback listener = player.completionCallback;
                if (listener != null) {
                    listener.onItemEvent(player);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * The boolean result tells MediaPlayer whether the error was handled. It is false when the
     * wrapper is gone, when no errorCallback is set, or when the lookup or the callback throws;
     * otherwise it is whatever the callback returns.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        PlayerWrapper player;
        try {
            player = (PlayerWrapper) this.playerRef.get();
            if (player == null) {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        boolean handled;
        try {
            ErrorCallback listener = player.errorCallback;
            handled = listener != null && listener.onError(player, i, i2);
        } catch (Throwable unused) {
            handled = false;
        }
        return handled;
    }

    /**
     * Follows the same rules as onError: false for a missing wrapper, a missing infoCallback or a
     * thrown exception, and otherwise the callback's own answer.
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        PlayerWrapper player;
        try {
            player = (PlayerWrapper) this.playerRef.get();
            if (player == null) {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        boolean handled;
        try {
            InfoCallback listener = player.infoCallback;
            handled = listener != null && listener.onInfo(player, i, i2);
        } catch (Throwable unused) {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            PlayerWrapper player = (PlayerWrapper) this.playerRef.get();
            if (player != null) {
                PreparedCallback preparedCallback = player.preparedCallback;
                if (preparedCallback != null) {
                    preparedCallback.onPrepared(player);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            PlayerWrapper player = (PlayerWrapper) this.playerRef.get();
            if (player != null) {
                SeekCompleteCallback seekCompleteCallback = player.seekCompleteCallback;
                if (seekCompleteCallback != null) {
                    seekCompleteCallback.onItemReleased(player);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            PlayerWrapper player = (PlayerWrapper) this.playerRef.get();
            if (player != null) {
                VideoSizeCallback videoSizeCallback = player.videoSizeCallback;
                if (videoSizeCallback != null) {
                    // Width and height are forwarded as given, followed by two constant arguments
                    // of 1.
                    videoSizeCallback.onBoundsChanged(player, i, i2, 1, 1);
                }
            }
        } catch (Throwable unused) {
        }
    }
}
