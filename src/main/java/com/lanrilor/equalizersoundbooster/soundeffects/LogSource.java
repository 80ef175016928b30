/*
 * Immutable holder of a name fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Where log records come from; its name goes with each record of a batch.
 */
public final class LogSource {
    public final String name;

    public LogSource(String name) {
        this.name = name;
    }
}
