/*
 * Callback interface with a single flush operation for implementers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface FlushHandler {

    void flush();
}
