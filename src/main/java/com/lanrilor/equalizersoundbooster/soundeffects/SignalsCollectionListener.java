/*
 * Callback for signals collection, with separate success and failure methods, each taking a
 * string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface SignalsCollectionListener {
    void onSignalsCollected(String str);

    void onSignalsCollectionFailed(String str);
}
