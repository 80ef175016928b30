/*
 * The base that each ad format's signal generator extends, with two ways to fetch signals.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Generates the bidding signals of one ad format; each result is reported through the listener,
 * which counts it down on the dispatch group.
 */
public abstract class SignalGeneratorBase {
    /**
     * Results go to the listener, which counts down the group.
     */
    public abstract void generateSignals(Context context, AdFormat4 adFormat, SignalDispatchGroup signalStateHolder, SignalPair signalCollectingListener);

    /**
     * Like generateSignals but for one query, named by code.
     */
    public abstract void generateQueryInfo(Context context, String code, AdFormat4 adFormat, SignalDispatchGroup signalStateHolder, SignalPair signalCollectingListener);
}
