/*
 * Applies one kind of command message to an AdVideoView: kind 0 starts playback, 1 moves and
 * resizes the view, 2 shows or hides it, 3 pauses and 4 seeks. Any other kind sets the volume and
 * replies. Every kind first checks AdVideoView.isTarget and ignores messages meant for other
 * views, and seeking and volume also require playerReady. The indicator view, when enabled and
 * present, follows the layout and visibility changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;

public final class OverlayCommandHandler implements ResultListener<AdMessage> {
    /**
     * Fixed at construction; it selects which command this listener carries out.
     */
    public final int kind;
    public final AdVideoView owner;

    public OverlayCommandHandler(AdVideoView adVideoView, int i) {
        this.kind = i;
        this.owner = adVideoView;
    }

    @Override
    public final void onResult(AdMessage adMessage) {
        AdVideoView view = this.owner;
        switch (this.kind) {
            case 0:
                if (AdVideoView.isTarget(view, adMessage)) {
                    view.startPlayback();
                    return;
                }
                return;
            case 1:
                if (AdVideoView.isTarget(view, adMessage)) {
                    AdParams adParams = adMessage.params;
                    view.viewX = adParams.getIntOrZero("x");
                    view.viewY = adParams.getIntOrZero("y");
                    view.viewWidth = adParams.getIntOrZero("width");
                    view.viewHeight = adParams.getIntOrZero("height");
                    // Throws ClassCastException unless the view's layout params are
                    // FrameLayout.LayoutParams.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    // x and y become the left and top margins; the right and bottom margins are 0.
                    layoutParams.setMargins(view.viewX, view.viewY, 0, 0);
                    layoutParams.width = view.viewWidth;
                    layoutParams.height = view.viewHeight;
                    view.setLayoutParams(layoutParams);
                    if (view.indicatorEnabled && view.indicatorView != null) {
                        // The indicator is a square 4 dp wide, so density 2.5 gives 10 px. It is
                        // placed so its bottom edge sits at container.contentHeight: a
                        // contentHeight of 600 gives a top margin of 590.
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams((int) (view.density * 4.0f), (int) (view.density * 4.0f));
                        int indicatorSize = (int) (view.density * 4.0f);
                        layoutParams2.setMargins(0, view.container.contentHeight - indicatorSize, 0, 0);
                        layoutParams2.gravity = 0;
                        view.indicatorView.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (AdVideoView.isTarget(view, adMessage)) {
                    if (adMessage.params.getBoolean("visible")) {
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the view but
                        // keeps its layout space.
                        view.setVisibility(0);
                        if (view.indicatorEnabled && view.indicatorView != null) {
                            view.indicatorView.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    view.setVisibility(4);
                    if (view.indicatorEnabled && view.indicatorView != null) {
                        view.indicatorView.setVisibility(4);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (AdVideoView.isTarget(view, adMessage)) {
                    view.pausePlayback();
                    return;
                }
                return;
            case 4:
                if (AdVideoView.isTarget(view, adMessage) && view.playerReady) {
                    // seekedToEnd is cleared before each seek and set again only when the target
                    // time equals the duration.
                    if (view.seekedToEnd) {
                        view.seekedToEnd = false;
                    }
                    // The message is kept on the view, which is registered just below as the
                    // seek-complete listener.
                    view.pendingSeek = adMessage;
                    int seekSeconds = adMessage.params.getIntOrZero("time");
                    // Both values are whole seconds: a duration of 95400 ms gives 95, so a seek to
                    // time 95 (95000 ms) marks seekedToEnd.
                    int duration = view.mediaPlayer.getDuration() / 1000;
                    view.mediaPlayer.setOnSeekCompleteListener(view);
                    view.mediaPlayer.seekTo(seekSeconds * 1000);
                    if (duration == seekSeconds) {
                        view.seekedToEnd = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                if (AdVideoView.isTarget(view, adMessage) && view.playerReady) {
                    AdParams messageParams = adMessage.params;
                    double volume;
                    // The JSON object is read under its own lock; a missing volume reads as 0.0,
                    // and the same value is applied to the left and right channels.
                    synchronized (messageParams.json) {
                        volume = messageParams.json.optDouble("volume", 0.0d);
                    }
                    float optDouble = (float) volume;
                    AdDestroyTracker sessionState = StateFlowFactory.getInstance();
                    view.mediaPlayer.setVolume(optDouble, optDouble);
                    // Only this kind answers the message, replying with success true after the
                    // volume is set.
                    AdParams replyParams = new AdParams();
                    CoroutineLauncher.putBoolean(replyParams, "success", true);
                    adMessage.reply(replyParams).send();
                    return;
                }
                return;
        }
    }
}
