/*
 * A Runnable that sends message code 106 to the player's handler, with the stored position boxed
 * as a Long, and does nothing when the handler is null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class PostMessageTask implements Runnable {
    public final VideoPlayerUtils videoPlayer;
    public final long position;

    public PostMessageTask(VideoPlayerUtils videoPlayerUtils, long j) {
        this.videoPlayer = videoPlayerUtils;
        this.position = j;
    }

    @Override
    public final void run() {
        if (VideoPlayerUtils.getHandler(videoPlayer) != null) {
            // obtainMessage binds the message to this handler, so sendToTarget delivers it there.
            VideoPlayerUtils.getHandler(videoPlayer).obtainMessage(106, Long.valueOf(position)).sendToTarget();
        }
    }
}
