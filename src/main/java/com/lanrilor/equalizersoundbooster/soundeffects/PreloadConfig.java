/*
 * Beside the cache location and url kept by VideoRequestModel, holds the sizes and flags a video
 * preloader reads through RDh, GNk, Kjv and Pdn. All of these are fixed at construction; only the
 * cache state changes afterwards, through fWG.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.video.VideoRequestModel;

/**
 * A video of an ad slot to preload: where it is cached and its url (VideoRequestModel), how many
 * bytes to preload, an optional smaller cap, whether the whole file is wanted, the video's full
 * size, and its cache state (0 loading, 1 cached).
 */
public class PreloadConfig extends VideoRequestModel {
    private final String slotId;
    private final int preloadSize;
    private final int maxPreloadSize;
    private final boolean wholeFile;
    private final int videoSize;
    /**
     * Volatile so a state written by fWG on one thread is seen by other threads reading the field
     * afterwards.
     */
    private volatile int cacheState;

    public PreloadConfig(String cacheDir, String fileKey, String url, String slotId, int preloadSize, int maxPreloadSize, boolean wholeFile, int videoSize) {
        super(cacheDir, fileKey, url);
        this.slotId = slotId;
        this.preloadSize = preloadSize;
        this.maxPreloadSize = maxPreloadSize;
        this.wholeFile = wholeFile;
        this.videoSize = videoSize;
    }

    // The key the running preloaders are registered under: the cached file's name
    public String getKey() {
        return Yy();
    }

    public String getSlotId() {
        return slotId;
    }

    // Whether the whole file is downloaded rather than its first preloadSize bytes
    public boolean RDh() {
        return wholeFile;
    }

    // Bytes to preload
    public int GNk() {
        return preloadSize;
    }

    // A cap below the preload size, or 0 for none
    public int Kjv() {
        return maxPreloadSize;
    }

    // The video's full size in bytes
    public int Pdn() {
        return videoSize;
    }

    /**
     * Stores the state as given, with no range check, so values other than 0 and 1 are kept too.
     */
    public void fWG(int state) {
        this.cacheState = state;
    }
}
