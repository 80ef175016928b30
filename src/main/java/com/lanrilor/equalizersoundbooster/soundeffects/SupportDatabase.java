/*
 * Closeable database handle that provides a writable database and turns write-ahead logging on or
 * off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Closeable;

public interface SupportDatabase extends Closeable, AutoCloseable {

    WritableDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
