/*
 * Groups the fields several callers keep on one object, and can remove a database file.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * A cache the app keeps on the side: the value it holds now, and removal of the database files
 * that back it.
 */
public class SizeLimitedCache {
    /**
     * Read and written directly by callers; it has no lock of its own.
     */
    public Object cachedValue;
    // Serial queue (ContextHolder2) of the background tasks that work on this cache.
    public final Object taskHolder = new ContextHolder2();

    // The function SettingsEventHandler.buildSnapshot maps pending values with (a MapperFunction)
    public Object mapper;

    // The weak cache (a MultiStateHolder) that CyclingLruCache hands each evicted entry to
    public Object listener;

    // The slot body and the placement lambda that ConfigDefaults builds its kind 8 with
    public Object body;
    public Object placement;

    // As a single-parameter lazy (kind 13): the function that builds the value from its parameter,
    // dropped once it has run, and the value built (PreloadVariant.VARIANT_4 until then)
    public Object factory;
    /**
     * Starts out null in this class, so the first value for the lazy must be set by whoever builds
     * it.
     */
    public Object cached;

    public SizeLimitedCache() {
    }

    public SizeLimitedCache(int kind, char marker) {
    }

    /**
     * Only body and placement are kept.
     */
    public SizeLimitedCache(int kind, Object body, Object placement) {
        this.body = body;
        this.placement = placement;
    }

    /**
     * Deletes a database file with its journal and side files. In-memory and unnamed databases have
     * no file; a failure is logged, not thrown.
     */
    public static void deleteFile(String path) {
        // ":memory:" is SQLite's name for an in-memory database; it is matched without regard to
        // case, and a path that is only whitespace counts as empty.
        if (path == null || path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        try {
            // deleteDatabase also removes the journal, -shm and -wal files next to the main file.
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            // Any exception, including a SecurityException, is caught, so callers never see a
            // failure.
            Log.w("SizeLimitedCache", "delete failed: ", e);
        }
    }
}
