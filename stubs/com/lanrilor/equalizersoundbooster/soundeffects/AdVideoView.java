package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

/**
 * Stand-in for the ad SDK's video view inside an ad container (the SDK is not served): its id in
 * the container, its bounds in pixels, its player and the optional indicator view at its bottom
 * edge. OverlayCommandHandler applies the container's VideoView commands to it; a finished seek
 * answers the seek command that asked for it.
 */
public class AdVideoView extends TextureView implements MediaPlayer.OnSeekCompleteListener {
    public int viewId;
    public AdContainerView container;
    public MediaPlayer mediaPlayer;
    public boolean playerReady;
    public boolean seekedToEnd;
    public AdMessage pendingSeek;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public float density;
    public boolean indicatorEnabled;
    public View indicatorView;

    public AdVideoView(Context context) {
        super(context);
    }

    /** A command is for the view when it names the view's id and the view's container. */
    public static boolean isTarget(AdVideoView view, AdMessage message) {
        return AdContainerView.targetsView(view.container, view.viewId, message);
    }

    /** Playback starts only once the player is prepared. */
    public void startPlayback() {
        if (this.playerReady) {
            this.mediaPlayer.start();
        }
    }

    public void pausePlayback() {
        if (this.playerReady) {
            this.mediaPlayer.pause();
        }
    }

    /** The seek is done: its command gets a success reply. */
    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        AdMessage message = this.pendingSeek;
        if (message != null) {
            this.pendingSeek = null;
            AdParams params = new AdParams();
            CoroutineLauncher.putBoolean(params, "success", true);
            message.reply(params).send();
        }
    }
}
