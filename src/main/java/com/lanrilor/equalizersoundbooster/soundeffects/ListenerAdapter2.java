/*
 * Adapts a Callbacks instance to EmptyMarker and keeps the given reference in source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ListenerAdapter2 implements EmptyMarker {

    public final Callbacks source;

    public ListenerAdapter2(Callbacks callback) {
        source = callback;
    }
}
