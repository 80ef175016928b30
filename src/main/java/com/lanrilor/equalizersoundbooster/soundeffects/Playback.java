/*
 * Declares five boolean queries, one comparing against another Playback, and three void actions.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Playback {
    boolean canStart();

    boolean canResume();

    boolean isSameAs(Playback playback);

    boolean canReset();

    void start();

    void clear();

    boolean isRunning();

    void pause();
}
