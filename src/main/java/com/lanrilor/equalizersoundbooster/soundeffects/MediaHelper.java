/*
 * Gathers static one-line wrappers around Android media, audio and SSL platform calls. Each one
 * forwards directly to a single framework method and adds no logic of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class MediaHelper {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Builds a fixed default performance point of 1280×720 at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * Does nothing when called.
     */
    public static void noOp() {
    }

    public static void allowAudioCapture(AudioAttributes.Builder builder) {
        // Policy value 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, so audio built with these
        // attributes may be captured by other apps.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setOffload(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Session tickets are always switched on; there is no way to turn them off through this
        // helper.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }
}
