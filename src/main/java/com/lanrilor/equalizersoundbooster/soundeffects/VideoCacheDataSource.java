/*
 * MediaDataSource that serves a video from a VideoCacheEntry's files while another part fills
 * them. getSize waits for the entry's content length and caches it. readAt polls under the entry
 * lock until the requested byte is on disk or a timeout passes. close stamps the files, marks the
 * entry as no longer downloading, which ends any readAt wait, and drops this source from the
 * shared map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.video.VideoRequestModel;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class VideoCacheDataSource extends MediaDataSource implements AutoCloseable {
    /**
     * Integer.MIN_VALUE marks the size as not yet computed.
     */
    public long cachedSize = Integer.MIN_VALUE;
    public final Context context;
    public final VideoRequestModel downloadInfo;
    public final VideoCacheEntry cacheEntry;
    /**
     * Shared across instances, keyed by the download key. close removes this source's entry.
     */
    public static final ConcurrentHashMap ACTIVE_SOURCES = new ConcurrentHashMap<>();

    public VideoCacheDataSource(Context context, VideoRequestModel downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;
        cacheEntry = new VideoCacheEntry(downloadInfo);
    }

    @Override
    public final void close() {
        downloadInfo.getUrl();
        VideoCacheEntry entry = cacheEntry;
        if (entry != null) {
            try {
                // The random-access file is closed only if the entry is not already marked as
                // downloading.
                if (!entry.isDownloading) {
                    entry.randomAccessFile.close();
                }
                File file;
                if ((file = entry.tempFile) != null) {
                    file.setLastModified(System.currentTimeMillis());
                }

                if ((file = entry.finalFile) != null) {
                    file.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }

            // Setting this flag makes any readAt loop on the entry stop waiting and return -1.
            entry.isDownloading = true;
        }

        ACTIVE_SOURCES.remove(downloadInfo.getKey());
    }

    @Override
    public final long getSize() throws IOException {
        // Computed once. An early -1 for a null context or an empty URL is not cached, so a later
        // call tries again.
        if (this.cachedSize == Integer.MIN_VALUE) {
            Context appContext = this.context;
            long size = -1L;
            if (appContext == null) {
                return -1L;
            }

            VideoRequestModel info = this.downloadInfo;
            if (TextUtils.isEmpty(info.getUrl())) {
                return -1L;
            }

            VideoCacheEntry entry = this.cacheEntry;
            if (!entry.finalFile.exists()) {
                synchronized (entry.lock) {
                    int waited = 0;
                    // Waits until the download reports a content length or the wait budget runs out.
                    do {
                        if (entry.contentLength != Integer.MIN_VALUE) {
                            size = entry.contentLength;
                            break;
                        }

                        waited += 15;
                        try {
                            entry.lock.wait(5L);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (waited <= 20000);
                }
            } else {
                // A finished file gives the length directly and also records it on the entry.
                entry.contentLength = entry.finalFile.length();
                size = entry.contentLength;
            }

            this.cachedSize = size;
        }


        return this.cachedSize;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        VideoCacheEntry entry = cacheEntry;
        int result;
        try {
            result = -1;
            // A position equal to the content length is end of data, so -1 is returned with no
            // read.
            if (position != entry.contentLength) {
                int waited = 0;
                int read = 0;

                // Waits until the cached data reaches the requested position.
                while (!entry.isDownloading) {
                    synchronized (entry.lock) {
                        File file = entry.finalFile;
                        // The readable limit is the final file's length once it exists, otherwise
                        // the temp file's length.
                        if (position < (file.exists() ? file.length() : entry.tempFile.length())) {
                            entry.randomAccessFile.seek(position);
                            read = entry.randomAccessFile.read(buffer, offset, size);
                        } else {
                            // Each 33 ms wait adds 33 to waited, so a position that never becomes
                            // readable times out after 607 waits (33 × 607 = 20031).
                            waited += 33;
                            entry.lock.wait(33L);
                        }
                    }

                    // Only a positive count ends the loop. A zero-byte read repeats the check
                    // without adding to waited.
                    if (read > 0) {
                        result = read;
                        break;
                    }

                    if (waited >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }
        } catch (Throwable e) {
            // IOExceptions, including the timeout, pass through unchanged. Any other Throwable,
            // such as an interrupted wait, becomes a bare IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }

            throw new IOException();
        }

        int length = buffer.length;
        Objects.toString(Thread.currentThread());
        return result;
    }
}
