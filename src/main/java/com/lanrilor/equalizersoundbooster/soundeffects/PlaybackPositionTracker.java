/*
 * Runnable for one progress tick on host. If a player exists and the tracker is not paused, it
 * reads the media position and stores the larger of that and lastPosition. It then triggers a
 * progress update and posts message 100 with no delay to host's handler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.core.SI.mc.GNk;

public final class PlaybackPositionTracker implements Runnable {

    public final GNk host;
    public boolean paused;
    public long lastPosition;

    public PlaybackPositionTracker(GNk host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (VideoPlayerUtils.getPlayer(host) != null) {
            try {
                if (!this.paused) {
                    PlayerHolder player = (PlayerHolder) VideoPlayerUtils.getPlayer(host);
                    // Stays 0 if getCurrentPosition throws. The max below then falls back to
                    // lastPosition, so with lastPosition 5000 a failed read still stores 5000.
                    long pos = 0L;
                    try {
                        pos = player.mediaPlayer.getCurrentPosition();
                    } catch (Throwable ignored) {

                    }
                    long safePos = Math.max(lastPosition, pos);
                    VideoPlayerUtils.setPosition(host, safePos);
                }
                // Runs even when paused, so the update reports the position stored earlier.
                VideoPlayerUtils.onProgressUpdate(host);
            } catch (Throwable t) {
                t.toString();
            }
        }
        // Runs whether or not a player was found above.
        if (VideoPlayerUtils.getHandler(host) != null) {
            VideoPlayerUtils.getHandler(host)
                    .sendEmptyMessageDelayed(100, 0);
        }
    }
}
