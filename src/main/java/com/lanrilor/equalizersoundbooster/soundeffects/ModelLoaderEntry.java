/*
 * An immutable triple: all three fields are final and set only in the constructor, with no null
 * checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One ModelLoaderRegistry entry: the model and data classes a factory's loader handles.
 */
public final class ModelLoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final Factory factory;

    public ModelLoaderEntry(Class modelClass, Class dataClass, Factory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
