/*
 * Tracks playback state in plain public fields that MediaPlayer callbacks and the static accessors
 * update, and answers the GNk queries from them: AXE gives duration, bea position, Yhp completion
 * and enB whether playing. Listener notification copies the weak list first, so listeners may be
 * added or removed during a dispatch, and cleared references or objects that are not Listener are
 * skipped. Every static accessor casts its GNk argument to VideoPlayerUtils, so any other GNk
 * throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.MediaPlayer;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.SI.mc.GNk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The ad SDK's video player state: the media player holder, the handler its tasks post to, the
 * play state (206 playing, 207 paused), the reported position, and the stall watchdog's figures
 * (TimedOffRunnable kind 18). Its tasks reach the fields through the static accessors.
 * Listeners are held weakly; those that implement Listener get info and progress. It also takes the
 * events of its PlayerHolder's MediaPlayer.
 */
public class VideoPlayerUtils implements GNk, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * Told when playback starts, the player's info codes (701 stall start, 702 stall end) and
     * progress.
     */
    public interface Listener {
        void onStarted(VideoPlayerUtils player);

        void onInfo(VideoPlayerUtils player, int what, int extra);

        void onProgress(VideoPlayerUtils player, long position, long duration);
    }

    /**
     * Untyped player handle, read and replaced only through getPlayer and setPlayer; isReady
     * requires it to be non-null.
     */
    public Object player;
    public Handler handler;
    public String label;
    public boolean prepared;
    public boolean playing;
    public boolean completed;
    public boolean buffering;
    public int playerState;
    /**
     * Raised by one for each stall through countStall and never reset here.
     */
    public int stallCount;
    /**
     * Updated only when a seek completes or setPosition is called, so between updates it lags the
     * real playback position.
     */
    public long position;
    /**
     * Milliseconds, as MediaPlayer's getDuration reports them.
     */
    public long duration;
    /** Long.MIN_VALUE until the watchdog records a position. */
    public long lastPosition = Long.MIN_VALUE;
    /**
     * The current stall's length and the running total across stalls, both written by the watchdog
     * through the static setters.
     */
    public long stallDuration;
    public long totalStallDuration;
    /**
     * Read by the watchdog through getCheckInterval; nothing here changes it from 200.
     */
    public long checkInterval = 200L;
    /**
     * Weak references let listeners be collected without unregistering; entries stay in the list
     * after their referent is cleared.
     */
    public final ArrayList<WeakReference<Object>> listeners = new ArrayList<>();

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // isReady also needs a player object, so a prepare callback alone does not make the player
        // ready; duration stays 0 until this runs.
        duration = mediaPlayer.getDuration();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        completed = true;
        // Completion ends playing but leaves prepared set, so isReady stays true after the end.
        playing = false;
    }

    // Buffer progress and video size are not kept.
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        position = mediaPlayer.getCurrentPosition();
    }

    // An error stops playback and is left to the platform's default handling.
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false makes MediaPlayer call the completion callback next, which also sets
        // completed.
        playing = false;
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Info codes go to every live Listener; returning false tells MediaPlayer the info was not
        // consumed.
        notifyInfo(this, what, extra);
        return false;
    }

    public final boolean isReady() {
        // Needs both a finished prepare and a player object; either one missing gives false.
        return prepared && player != null;
    }

    @Override
    public final long AXE() {
        return duration;
    }

    @Override
    public final boolean Yhp() {
        return completed;
    }

    @Override
    public final long bea() {
        return position;
    }

    @Override
    public final boolean enB() {
        return playing;
    }

    public static Object getPlayer(GNk g) {
        return ((VideoPlayerUtils) g).player;
    }

    public static void setPlayer(GNk g, Object player) {
        ((VideoPlayerUtils) g).player = player;
    }

    public static Handler getHandler(GNk g) {
        return ((VideoPlayerUtils) g).handler;
    }

    public static void setHandler(GNk g, Handler handler) {
        ((VideoPlayerUtils) g).handler = handler;
    }

    public static void setLabel(GNk g, String label) {
        ((VideoPlayerUtils) g).label = label;
    }

    public static void setPrepared(GNk g, boolean prepared) {
        ((VideoPlayerUtils) g).prepared = prepared;
    }

    public static void setPlaying(GNk g, boolean playing) {
        ((VideoPlayerUtils) g).playing = playing;
    }

    public static void setPlayerState(GNk g, int state) {
        ((VideoPlayerUtils) g).playerState = state;
    }

    public static void setPosition(GNk g, long position) {
        ((VideoPlayerUtils) g).position = position;
    }

    public static ArrayList<WeakReference<Object>> getListeners(GNk g) {
        return ((VideoPlayerUtils) g).listeners;
    }

    public static long getLastPosition(GNk g) {
        return ((VideoPlayerUtils) g).lastPosition;
    }

    public static void setLastPosition(GNk g, long position) {
        ((VideoPlayerUtils) g).lastPosition = position;
    }

    public static boolean isBuffering(GNk g) {
        return ((VideoPlayerUtils) g).buffering;
    }

    public static void setBuffering(GNk g, boolean buffering) {
        ((VideoPlayerUtils) g).buffering = buffering;
    }

    public static long getStallDuration(GNk g) {
        return ((VideoPlayerUtils) g).stallDuration;
    }

    public static void setStallDuration(GNk g, long duration) {
        ((VideoPlayerUtils) g).stallDuration = duration;
    }

    public static long getTotalStallDuration(GNk g) {
        return ((VideoPlayerUtils) g).totalStallDuration;
    }

    public static void setTotalStallDuration(GNk g, long duration) {
        ((VideoPlayerUtils) g).totalStallDuration = duration;
    }

    public static long getCheckInterval(GNk g) {
        return ((VideoPlayerUtils) g).checkInterval;
    }

    /**
     * Counts stalls only; stallDuration and totalStallDuration are updated separately by the
     * caller.
     */
    public static void countStall(GNk g) {
        ((VideoPlayerUtils) g).stallCount++;
    }

    public static void notifyInfo(GNk g, int what, int extra) {
        VideoPlayerUtils player = (VideoPlayerUtils) g;
        // Iterating a copy keeps a listener that registers or unregisters during the callback from
        // causing ConcurrentModificationException.
        for (WeakReference<Object> ref : new ArrayList<>(player.listeners)) {
            Object listener = ref == null ? null : ref.get();
            if (listener instanceof Listener) {
                ((Listener) listener).onInfo(player, what, extra);
            }
        }
    }

    public static void notifyProgress(GNk g, long position, long duration) {
        VideoPlayerUtils player = (VideoPlayerUtils) g;
        // Same snapshot-and-skip dispatch as notifyInfo, with position and duration passed through
        // unchanged.
        for (WeakReference<Object> ref : new ArrayList<>(player.listeners)) {
            Object listener = ref == null ? null : ref.get();
            if (listener instanceof Listener) {
                ((Listener) listener).onProgress(player, position, duration);
            }
        }
    }

    /** Reports the current position against the length. */
    public static void onProgressUpdate(GNk g) {
        // Reads position through bea and duration through AXE, so the values are the last stored
        // fields, not a fresh read from the MediaPlayer.
        notifyProgress(g, g.bea(), g.AXE());
    }
}
