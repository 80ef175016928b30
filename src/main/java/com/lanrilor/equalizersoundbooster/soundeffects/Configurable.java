/*
 * Contract for objects that configure themselves given a ProgressCollector.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Configurable {
    void configure(ProgressCollector progressCollector);
}
