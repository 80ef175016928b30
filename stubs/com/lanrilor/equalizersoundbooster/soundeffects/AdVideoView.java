package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's video view inside an ad container (the SDK is not served): its id in
 * the container, its bounds in pixels, its player and the optional indicator view at its bottom
 * edge. AdViewCommandHandler creates it from a "VideoView.create" message (x, y, width and height
 * are the bounds given there; viewX..viewHeight the ones of the last set_bounds) and
 * OverlayCommandHandler applies the container's VideoView commands to it; a finished seek answers
 * the seek command that asked for it. The view is its player's listener and its own surface
 * listener: the player draws on the view's surface once it exists, and counts as ready once
 * prepared.
 */
public class AdVideoView extends EmbeddedAdView implements MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        TextureView.SurfaceTextureListener {
    public int id;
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
    public boolean enabled;
    public Paint paint;
    public Paint antiAliasPaint;
    public RectF rect;
    public AdParams infoJson;
    public ExecutorService executor;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean timerEnabled;
    public boolean progressEnabled;
    public ProgressBar progressBar;
    public String filePath;
    public int videoWidth;
    public int videoHeight;
    /** The file path is a URL the player streams. */
    public boolean streaming;
    /** A background task of the view; stopRequested asks it to stop. */
    public Future<?> pendingTask;
    public boolean stopRequested;

    public AdVideoView(Context context) {
        super(context);
    }

    /** A command is for the view when it names the view's id and the view's container. */
    public static boolean isTarget(AdVideoView view, AdMessage message) {
        return AdContainerView.targetsView(view.container, view.id, message);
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

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.playerReady = true;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        handleError();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /** The player could not be made or failed: logged, and the player is let go. */
    public void handleError() {
        StringFormatter.log(0, 0, "MediaPlayer error for video view " + this.id, true);
        destroy();
    }

    /** Stops and frees the player; the view is no longer ready. */
    @Override
    public void destroy() {
        this.playerReady = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurface(new Surface(texture));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
