/*
 * Collects the result of one QueryInfo generation into a shared holder and counts down a group of
 * pending requests. On success the query string is stored under key in the HashMap at
 * holder.second.first; on failure the message replaces holder.second.second, so after several
 * failures only the last one remains. Either way pendingCount is decremented under the group's
 * lock, and once it is zero or less, onComplete is run if set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.util.HashMap;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * holder and key must be set before any callback fires. holder.first is the SignalDispatchGroup
     * counter, and holder.second is a SignalPair whose first is a HashMap.
     */
    public SignalPair holder;
    /**
     * Map key for this request's query; callbacks that share a key overwrite each other's entry.
     */
    public String key;
    /**
     * Both switch branches in each callback do identical work, so this value does not change
     * behaviour.
     */
    public final int kind;

    public QueryInfoCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.kind) {
            case 0: {
                String query = queryInfo.getQuery();
                SignalPair holder = this.holder;
                String key = this.key;
                ((HashMap) ((SignalPair) holder.second).first).put(key, query);
                SignalDispatchGroup multiStateHolder = (SignalDispatchGroup) holder.first;
                synchronized (multiStateHolder) {
                    // With pendingCount starting at 3, three callbacks leave 2, 1, then 0, and
                    // only the third runs onComplete; a fourth would bring it to -1 and run it
                    // again.
                    multiStateHolder.pendingCount--;
                    if (multiStateHolder.pendingCount <= 0) {
                        Runnable taggedRunnable = (Runnable) multiStateHolder.onComplete;
                        if (taggedRunnable != null) {
                            // onComplete runs while the group's monitor is held, so other
                            // callbacks for the same group wait until it returns.
                            taggedRunnable.run();
                        }
                    }
                }
                return;
            }
            default: {
                String query = queryInfo.getQuery();
                SignalPair holder = this.holder;
                String key = this.key;
                ((HashMap) ((SignalPair) holder.second).first).put(key, query);
                SignalDispatchGroup multiStateHolder = (SignalDispatchGroup) holder.first;
                synchronized (multiStateHolder) {
                    multiStateHolder.pendingCount--;
                    if (multiStateHolder.pendingCount <= 0) {
                        Runnable taggedRunnable = (Runnable) multiStateHolder.onComplete;
                        if (taggedRunnable != null) {
                            taggedRunnable.run();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 0: {
                SignalPair holder = this.holder;
                SignalPair sizeLimitedCache = (SignalPair) holder.second;
                // The failure message lands in second, and no entry is added to the map for key.
                sizeLimitedCache.second = str;
                SignalDispatchGroup multiStateHolder = (SignalDispatchGroup) holder.first;
                synchronized (multiStateHolder) {
                    multiStateHolder.pendingCount--;
                    if (multiStateHolder.pendingCount <= 0) {
                        Runnable taggedRunnable = (Runnable) multiStateHolder.onComplete;
                        if (taggedRunnable != null) {
                            taggedRunnable.run();
                        }
                    }
                }
                return;
            }
            default: {
                SignalPair holder = this.holder;
                SignalPair sizeLimitedCache = (SignalPair) holder.second;
                sizeLimitedCache.second = str;
                SignalDispatchGroup multiStateHolder = (SignalDispatchGroup) holder.first;
                synchronized (multiStateHolder) {
                    multiStateHolder.pendingCount--;
                    if (multiStateHolder.pendingCount <= 0) {
                        Runnable taggedRunnable = (Runnable) multiStateHolder.onComplete;
                        if (taggedRunnable != null) {
                            taggedRunnable.run();
                        }
                    }
                }
                return;
            }
        }
    }
}
