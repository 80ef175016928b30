/*
 * Listener with a name, notified with two lists whenever data changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public interface NamedListener {
    String getName();

    void onDataChanged(List list, List list2);
}
