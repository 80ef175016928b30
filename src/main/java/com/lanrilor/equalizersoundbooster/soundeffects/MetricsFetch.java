/*
 * Runs one bounded wait on shared state, so a part that never arrives turns into empty params
 * instead of a hang.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.Callable;

/**
 * Fetches one device-info part that was not ready: index 0 the width part, 1 the height part. It
 * waits at most timeoutMs for the part's flag; still unset, the part is given as empty params.
 */
public final class MetricsFetch implements Callable<AdParams> {
    public final DisplayMetrics2 state;
    public final long timeoutMs;
    public final int index;

    public MetricsFetch(DisplayMetrics2 state, long timeoutMs, int index) {
        this.state = state;
        this.timeoutMs = timeoutMs;
        this.index = index;
    }

    @Override
    public AdParams call() {
        // Any index other than 0 is treated as the height part.
        LatchFlag flag = index == 0 ? state.widthFlag : state.heightFlag;
        flag.awaitSignal(timeoutMs);
        // Checked again after the wait, since the wait also ends on timeout. With a timeoutMs of
        // 500 and no signal, empty params come back after about half a second.
        if (!flag.isSignaled()) {
            return new AdParams();
        }
        return index == 0 ? state.widthJson() : state.heightJson();
    }
}
