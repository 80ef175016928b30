/*
 * Shared single instance of an AiLibraryRemoteFlag subclass that adds no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NoOpDispatcher extends AiLibraryRemoteFlag {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
