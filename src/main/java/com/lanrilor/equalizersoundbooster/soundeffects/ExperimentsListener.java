/*
 * onUpdate declares the checked ConfigListenerException, so whoever delivers updates must catch or
 * propagate it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;
import java.util.Map;

/**
 * Receives the experiments of a newly active remote-config record, one map of fields each.
 */
public interface ExperimentsListener {
    void onUpdate(List<Map<String, String>> experiments) throws ConfigListenerException;
}
