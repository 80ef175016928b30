/*
 * Caches one video request on disk in two stages: bytes are downloaded into a temp file, and once
 * the download is complete, completeCache renames it to the final cache file. The constructor
 * opens whichever file applies. When no final file exists, it resumes the download from the temp
 * file's current length through sendRangeRequest, whose response goes to a CallbackHolder bound to
 * this entry. completeCache replaces randomAccessFile while holding lock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.Yhp.Kjv.hLn;
import com.bytedance.sdk.component.video.NetworkConfig;
import com.bytedance.sdk.component.video.VideoRequestModel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

public final class VideoCacheEntry {

    public RandomAccessFile randomAccessFile;
    public final VideoRequestModel request;
    public File tempFile;
    public File finalFile;
    public volatile long contentLength = -2147483648L; // Use -2^31 as initial value
    /**
     * Byte position the download resumes from, set to the temp file's length, which is 0 for a
     * fresh download.
     */
    public long rangeOffset;
    public final Object lock = new Object();
    public volatile boolean isDownloading = false;
    public volatile boolean isFinished = false;


    public VideoCacheEntry(VideoRequestModel request) {
        this.rangeOffset = 0;
        this.randomAccessFile = null;
        this.request = request;

        try {
            this.tempFile = VideoCacheFiles.getTempFile(this.request.Yhp(), this.request.Yy());
            this.finalFile = VideoCacheFiles.getCacheFile(this.request.Yhp(), this.request.Yy());
            // A finished file is opened read-only; otherwise the temp file is opened read-write,
            // which creates it when absent, so its length below is 0 for a new download.
            if(this.finalFile.exists()) {
                this.randomAccessFile = new RandomAccessFile(this.finalFile, "r");
            } else {
                this.randomAccessFile = new RandomAccessFile(this.tempFile, "rw");
            }

            // The range request is sent only while no final file exists yet.
            if (!this.finalFile.exists()) {
                this.rangeOffset = this.tempFile.length();
                sendRangeRequest();
            }
        } catch (Throwable e) {
            this.request.Ff();
        }
    }
    public final void sendRangeRequest() {
        // Uses the builder from NetworkConfig when an instance exists, and otherwise a new one
        // labelled "v_cache".
        final hLn.Kjv Okhttp =
                NetworkConfig.getInstance() != null ? NetworkConfig.getInstance().Yhp() :
                        new hLn.Kjv("v_cache");
        final VideoRequestModel req = this.request;
        // Three values taken from the request are passed to the builder in milliseconds before the
        // client is built.
        Okhttp
                .Kjv(req.AXE(), TimeUnit.MILLISECONDS)
                .Yhp(req.bea(), TimeUnit.MILLISECONDS)
                .GNk(req.KeJ(), TimeUnit.MILLISECONDS);
        final hLn httpClient = Okhttp.Kjv();
        req.Yy();
        // Resume the download from the bytes already in the temp file
        final StringBuilder rangeBuilder = new StringBuilder("bytes=");
        // The header value is "bytes=" plus the offset plus "-": an offset of 4096 gives
        // "bytes=4096-", which under HTTP range rules asks for byte 4096 through the end.
        httpClient.Kjv(new com.bytedance.sdk.component.Yhp.Kjv.Ff.Kjv()
                .Kjv("RANGE", rangeBuilder.append(rangeOffset).append("-").toString())
                .Yhp(this.request.Ff())
                .Kjv().Kjv("videoLoadWhenPlaying")
                .Kjv(9).Yhp())
                .Kjv(new CallbackHolder(this, 13));
    }
    // Cache complete callback
    public static void completeCache(final VideoCacheEntry entry) {
        // Synchronizing on the entry's lock stops two completeCache calls for the same entry from
        // interleaving the rename and the file swap.
        synchronized (entry.lock) {
            // Check that the destination does not exist already
            if (entry.finalFile.exists()) {
                // When the final file already exists, the method returns without renaming or
                // reopening anything.
                entry.request.Ff();
                entry.request.Yy();
                return;
            }
            try {
                // Rename the file from temp to final
                if (!entry.tempFile.renameTo(entry.finalFile)) {
                    throw new IOException("Error renaming file " + entry.tempFile + " to "
                            + entry.finalFile + " for completion!");
                }
                // The old handle, which still points at the downloaded data, is closed before the
                // field is replaced so that it is not left open.
                if(entry.randomAccessFile != null) {
                    entry.randomAccessFile.close();
                }
                // Create a new randomAccessFile
                entry.randomAccessFile = new RandomAccessFile(entry.finalFile,"rw");
                entry.request.Yy();
                entry.request.Ff();
            } catch (Throwable e) {
                try {
                    e.getMessage();
                } catch (Throwable ex2) {
                    throw ex2;
                }
            }
        }
    }
}
