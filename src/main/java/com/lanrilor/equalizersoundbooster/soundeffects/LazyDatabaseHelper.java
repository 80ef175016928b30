/*
 * Creates its DatabaseHelper lazily, on the first call that needs it, and routes close and
 * getWritableDatabase through it. All access to the helper and to the write-ahead-logging flag
 * happens under one lock. A flag set before creation is applied when the helper is built, and a
 * flag set afterwards is forwarded directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import java.io.File;

public final class LazyDatabaseHelper implements SupportDatabase {
    public final Context context;
    public final String databaseName;
    public final SizeLimitedCache callback;
    public final boolean useNoBackupDir;
    public final Object lock;
    public DatabaseHelper database;
    public boolean writeAheadLogging;

    public LazyDatabaseHelper(Context context, String databaseName, SizeLimitedCache sizeLimitedCache, boolean useNoBackupDir) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = sizeLimitedCache;
        this.useNoBackupDir = useNoBackupDir;
        this.lock = new Object();
    }

    public final DatabaseHelper getDatabase() {
        DatabaseHelper helper;
        synchronized (this.lock) {
            // Only the first call builds the helper; later calls return the same instance.
            if (this.database == null) {
                WritableDatabase[] writableDatabaseArr = new WritableDatabase[1];
                // With a name and useNoBackupDir, the file goes under the app's no-backup
                // directory by absolute path; otherwise the name, possibly null, is passed through
                // unchanged.
                if (this.databaseName != null && this.useNoBackupDir) {
                    File file = new File(this.context.getNoBackupFilesDir(), this.databaseName);
                    this.database = new DatabaseHelper(this.context, file.getAbsolutePath(), writableDatabaseArr, this.callback);
                } else {
                    this.database = new DatabaseHelper(this.context, this.databaseName, writableDatabaseArr, this.callback);
                }
                this.database.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            helper = this.database;
        }
        return helper;
    }

    @Override
    public final void close() {
        // Calling close before any other use still builds the helper first, because it goes
        // through getDatabase.
        getDatabase().close();
    }

    @Override
    public final WritableDatabase getWritableDatabase() {
        return getDatabase().getSupportDatabase();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            DatabaseHelper databaseHelper = this.database;
            if (databaseHelper != null) {
                databaseHelper.setWriteAheadLoggingEnabled(enabled);
            }
            // Recorded in every case, though it only takes effect at creation time when no helper
            // exists yet.
            this.writeAheadLogging = enabled;
        }
    }
}
