/*
 * Opens a version-1 SQLite database with no cursor factory and hands it out wrapped.
 * getSupportDatabase goes through findConnection, so repeated calls reuse one wrapper for each
 * open database.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The open helper that LazyDatabaseHelper builds: the open database is kept, wrapped, in the
 * one-slot array it shares with its CorruptionHandler, so both see the same connection.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final WritableDatabase[] connections;

    public DatabaseHelper(Context context, String name, WritableDatabase[] connections, SizeLimitedCache callback) {
        // The CorruptionHandler gets the same array as the connections field, so both see one
        // slot; the null argument selects the default cursor factory.
        super(context, name, null, 1, new CorruptionHandler(callback, connections));
        this.connections = connections;
    }

    /**
     * The wrapper in the slot when it holds this database; otherwise a new wrapper takes the slot.
     */
    public static WritableDatabase findConnection(WritableDatabase[] connections, SQLiteDatabase database) {
        WritableDatabase connection = connections[0];
        // A new wrapper is made when the slot is empty or holds a different SQLiteDatabase,
        // compared by identity, for example after the database was closed and opened again.
        if (connection == null || connection.database != database) {
            connection = new WritableDatabase(database, 0);
            connections[0] = connection;
        }
        return connection;
    }

    public WritableDatabase getSupportDatabase() {
        // getWritableDatabase opens or creates the file on its first call, and every call
        // re-checks the slot through findConnection.
        return findConnection(this.connections, getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables are made by the database's users when they first write.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
