/*
 * Glide data fetcher that loads a content Uri by handing the request to one of two injected
 * loaders and then forwarding calls to the fetcher that loader returns. loadData builds that inner
 * fetcher. In legacy external storage mode it resolves the Uri to a file path through the media
 * store's _data column and uses fileLoader. Otherwise it passes the Uri to mediaStoreLoader,
 * marked to require the original when media-location permission is granted. cancel and cleanup
 * reach the inner fetcher only after loadData has stored it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriFetcher implements DataFetcher {
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    public final Class dataClass;
    /**
     * Set by loadData; volatile so that a cancel on another thread sees the stored fetcher.
     */
    public volatile DataFetcher delegate;
    public final CellBinder fileLoader;
    /**
     * Written by cancel and read by loadData, which may run on different threads, hence volatile.
     */
    public volatile boolean isCancelled;
    public final CellBinder mediaStoreLoader;
    public final Options options;
    public final int requestedHeight;
    public final int requestedWidth;
    public final Uri uri;

    public ContentUriFetcher(Context context, CellBinder cellBinder, CellBinder cellBinder2, Uri uri, int i, int i2, Options encodeOptions, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = cellBinder;
        this.mediaStoreLoader = cellBinder2;
        this.uri = uri;
        this.requestedWidth = i;
        this.requestedHeight = i2;
        this.options = encodeOptions;
        this.dataClass = dataClass;
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cancel();
        }
    }

    @Override
    public final void cleanup() {
        DataFetcher dataFetcher = this.delegate;
        if (dataFetcher != null) {
            dataFetcher.cleanup();
        }
    }

    public final DataFetcher buildFetcher() throws FileNotFoundException {
        WorkInfoHolder createHolder2;
        boolean isExternalStorageLegacy;
        isExternalStorageLegacy = Environment.isExternalStorageLegacy();
        if (isExternalStorageLegacy) {
            Cursor query = null;
            File file;
            try {
                query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
                // A null cursor and a cursor with no first row both mean the Uri has no media
                // store entry.
                if (query == null || !query.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + this.uri);
                }
                String string = query.getString(query.getColumnIndexOrThrow("_data"));
                if (TextUtils.isEmpty(string)) {
                    throw new FileNotFoundException("File path was empty in media store for: " + this.uri);
                }
                file = new File(string);
            } finally {
                // The cursor is closed whether the path was read or an exception was thrown.
                if (query != null) {
                    query.close();
                }
            }
            createHolder2 = this.fileLoader.createHolder(file, this.requestedWidth, this.requestedHeight, this.options);
        } else {
            Uri uri = this.uri;
            // Zero is PackageManager.PERMISSION_GRANTED; without the permission the Uri is passed
            // on unchanged.
            if (this.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0) {
                uri = MediaStore.setRequireOriginal(uri);
            }
            createHolder2 = this.mediaStoreLoader.createHolder(uri, this.requestedWidth, this.requestedHeight, this.options);
        }
        // A loader may return no holder; the null result reaches loadData, which reports it as a
        // failure.
        if (createHolder2 != null) {
            return createHolder2.progress;
        }
        return null;
    }

    @Override
    public final Class getDataClass() {
        return this.dataClass;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        try {
            DataFetcher buildFetcher = buildFetcher();
            if (buildFetcher == null) {
                dataCallback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            // delegate is stored before isCancelled is read, while cancel sets the flag before
            // reading delegate, so a concurrent cancel either reaches this fetcher itself or is
            // seen here.
            this.delegate = buildFetcher;
            if (this.isCancelled) {
                cancel();
            } else {
                buildFetcher.loadData(priority, dataCallback);
            }
        } catch (FileNotFoundException e) {
            // A missing media store row or an empty path ends here as a load failure instead of
            // propagating.
            dataCallback.onLoadFailed(e);
        }
    }
}
