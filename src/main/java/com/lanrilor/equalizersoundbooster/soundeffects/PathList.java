/*
 * Holds the given list in items as passed, without copying it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public final class PathList {
    public final List items;

    public PathList(List list) {
        this.items = list;
    }
}
