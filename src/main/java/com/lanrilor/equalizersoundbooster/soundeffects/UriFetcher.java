package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Resolves a MediaStore URI to the file in its _data column (UriModelLoaderFactory mode 0). The
 * kind is the loader mode that built it.
 */
public final class UriFetcher implements DataFetcher {
    public static final String[] PROJECTION = {"_data"};
    public final int kind;
    public final Context context;
    public final Uri uri;

    public UriFetcher(int kind, Context context, Uri uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
        String path = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                cursor.close();
            }
        }
        // No row or an empty path fails the load rather than handing on a bad file.
        if (TextUtils.isEmpty(path)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
        } else {
            callback.onDataReady(new File(path));
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return File.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
