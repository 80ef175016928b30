/*
 * Runs one VideoPlayerUtils operation as a Runnable, chosen by the command id fixed at
 * construction. Id 0 creates a PlayerHolder when none exists and makes the utils object every
 * listener on it. Id 1 starts playback, tells weakly held listeners and records state 206. Ids 2
 * and 3 send handler message 101 and id 4 sends 104. Id 5 hands the handler to Kjv.Kjv().Kjv and
 * clears it, and any other id pauses and records state 207. Exceptions raised inside the try
 * blocks are caught and dropped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.VN.Kjv.Kjv;
import com.bytedance.sdk.component.utils.Jdh;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {
    public final int commandId;
    public final VideoPlayerUtils player;

    public PlayerTask(VideoPlayerUtils player, int i) {
        this.commandId = i;
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The command id picks which player operation this task performs.
        switch (this.commandId) {
            case 0:
                VideoPlayerUtils utils = this.player;
                // Creation runs only when no player exists, so a repeated id-0 task keeps the
                // existing holder and its listeners.
                if (VideoPlayerUtils.getPlayer(utils) == null) {
                    try {
                        // A failing constructor is swallowed; the null check below then skips all
                        // wiring.
                        VideoPlayerUtils.setPlayer(utils, new PlayerHolder());
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    if (VideoPlayerUtils.getPlayer(utils) != null) {
                        VideoPlayerUtils.getPlayer(utils);
                        VideoPlayerUtils.setLabel(utils, "0");
                        PlayerHolder holder = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        // The utils object is set as each of the seven listeners, so all of the
                        // holder's callbacks go back to it.
                        holder.preparedListener = utils;
                        PlayerHolder holder2 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder2.completionListener = utils;
                        PlayerHolder holder3 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder3.bufferingListener = utils;
                        PlayerHolder holder4 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder4.seekCompleteListener = utils;
                        PlayerHolder holder5 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder5.videoSizeListener = utils;
                        PlayerHolder holder6 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder6.errorListener = utils;
                        PlayerHolder holder7 = (PlayerHolder) VideoPlayerUtils.getPlayer(utils);
                        holder7.infoListener = utils;
                        // setLooping is guarded separately so that a failure here still lets the
                        // prepared flag be reset.
                        try {
                            ((PlayerHolder) VideoPlayerUtils.getPlayer(utils)).mediaPlayer.setLooping(false);
                        } catch (Throwable ignored) {
                        }
                        VideoPlayerUtils.setPrepared(utils, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoPlayerUtils utils2 = this.player;
                // Starting needs both readiness and a player; otherwise the task does nothing.
                if (utils2.isReady() && VideoPlayerUtils.getPlayer(utils2) != null) {
                    try {
                        ((PlayerHolder) VideoPlayerUtils.getPlayer(utils2)).mediaPlayer.start();
                        Iterator it = VideoPlayerUtils.getListeners(utils2).iterator();
                        while (it.hasNext()) {
                            WeakReference weakReference = (WeakReference) it.next();
                            // Listeners are held through weak references; null entries and entries
                            // already cleared are skipped.
                            if (weakReference != null && weakReference.get() != null) {
                                ((VideoPlayerUtils.Listener) weakReference.get()).onStarted(utils2);
                            }
                        }
                        // The state is set only after start and the notifications succeed; if
                        // either throws, the catch leaves the old state in place.
                        VideoPlayerUtils.setPlayerState(utils2, 206);
                        return;
                    } catch (Throwable e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                VideoPlayerUtils utils3 = this.player;
                if (VideoPlayerUtils.getHandler(utils3) != null) {
                    VideoPlayerUtils.getHandler(utils3).sendEmptyMessage(101);
                    return;
                }
                return;
            case 3:
                VideoPlayerUtils utils4 = this.player;
                if (VideoPlayerUtils.getHandler(utils4) != null) {
                    VideoPlayerUtils.getHandler(utils4).sendEmptyMessage(101);
                    return;
                }
                return;
            case 4:
                VideoPlayerUtils utils5 = this.player;
                if (VideoPlayerUtils.getHandler(utils5) != null) {
                    VideoPlayerUtils.getHandler(utils5).sendEmptyMessage(104);
                    return;
                }
                return;
            case 5:
                VideoPlayerUtils utils6 = this.player;
                // Both the handler and its looper must exist before the handler is released.
                if (VideoPlayerUtils.getHandler(utils6) != null && VideoPlayerUtils.getHandler(utils6).getLooper() != null) {
                    try {
                        Kjv.Kjv().Kjv(VideoPlayerUtils.getHandler(utils6));
                        // Clearing the handler turns later ids 2, 3 and 4 into no-ops, since each
                        // checks it for null first.
                        VideoPlayerUtils.setHandler(utils6, (Jdh) null);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // With no player, the field access throws and the catch ends the task, so the
                // state and the playing flag change only when pause succeeds.
                VideoPlayerUtils utils7 = this.player;
                try {
                    ((PlayerHolder) VideoPlayerUtils.getPlayer(utils7)).mediaPlayer.pause();
                    VideoPlayerUtils.setPlayerState(utils7, 207);
                    VideoPlayerUtils.setPlaying(utils7, false);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }
}
