/*
 * Holds three shared objects in final fields that the constructor sets once, and leaves grouping,
 * forking and key seeking to subclasses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of a versioned parcel writer: the three caches it hands on to the writers it forks (read
 * methods, write methods, parcelizer classes), and the steps each writer implements: begin a
 * field group, fork a nested writer, seek a field key.
 */
public abstract class ParcelBase {
    public final TransitionRunState first;
    public final TransitionRunState second;
    public final TransitionRunState third;

    /**
     * The three are stored as given, with no null checks, and can't be replaced later.
     */
    public ParcelBase(TransitionRunState first, TransitionRunState second, TransitionRunState third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void beginGroup(int id);

    public abstract ParcelBase fork();

    public abstract boolean seekKey(int id);
}
