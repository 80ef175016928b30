/*
 * Holds one shared MapHolder built from MapDefaults.DEFAULT when the interface is initialised.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ScopeProvider {

    MapHolder INSTANCE = begin();

    static MapHolder begin() {
        return new MapHolder(MapDefaults.DEFAULT);
    }
}
