/*
 * Model loader that joins several CellBinders into one. matches asks each loader in turn.
 * createHolder collects one fetcher from each matching loader that returns a holder, and wraps
 * them in a SequenceFetcher under the first holder's work id. The SequenceFetcher runs its
 * fetchers one at a time and moves on when one fails or delivers null. When none delivers, it
 * reports a single failure that lists every error.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins several loaders for one model: each matching loader gives a fetcher, and the fetchers are
 * tried in order until one delivers data.
 */
public final class CompositeModelLoader implements CellBinder {
    public final int kind;
    public final List loaders;
    public final FontTypefaceStore listPool;

    public CompositeModelLoader(int kind, List loaders, FontTypefaceStore listPool) {
        this.kind = kind;
        this.loaders = loaders;
        this.listPool = listPool;
    }

    @Override
    public final boolean matches(Object obj) {
        // True as soon as any loader matches; false for an empty list.
        for (Object loader : loaders) {
            if (((CellBinder) loader).matches(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        ArrayList<DataFetcher> fetchers = new ArrayList<>();
        WorkInfoHolder first = null;
        // For example, with loader A not matching and loaders B and C both giving holders, the
        // result carries B's work id and a fetcher that tries B's fetcher, then C's.
        for (Object item : loaders) {
            CellBinder loader = (CellBinder) item;
            if (!loader.matches(obj)) {
                continue;
            }
            WorkInfoHolder holder = loader.createHolder(obj, width, height, options);
            if (holder != null) {
                if (first == null) {
                    first = holder;
                }
                fetchers.add(holder.progress);
            }
        }
        // Null when no loader matched, or every matching loader returned null.
        if (first == null) {
            return null;
        }
        return new WorkInfoHolder(first.workId, new SequenceFetcher(fetchers, listPool));
    }

    /**
     * Tries its fetchers one after another; fails with all their errors when none delivers.
     */
    static final class SequenceFetcher implements DataFetcher<Object>, DataFetcher.DataCallback<Object> {
        private final List<DataFetcher> fetchers;
        private final FontTypefaceStore listPool;
        /**
         * Position of the fetcher now running; it only ever grows.
         */
        private int index;
        private Priority priority;
        private DataCallback<Object> callback;
        private List<Throwable> errors;
        private volatile boolean cancelled;

        SequenceFetcher(List<DataFetcher> fetchers, FontTypefaceStore listPool) {
            this.fetchers = fetchers;
            this.listPool = listPool;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            this.priority = priority;
            this.callback = (DataCallback<Object>) callback;
            // The error list is taken from listPool here and given back in cleanup.
            this.errors = listPool.acquire();
            fetchers.get(index).loadData(priority, this);
            // A cancel that arrives while the first fetcher is starting is passed on again to all
            // fetchers.
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            if (errors != null) {
                listPool.release(errors);
            }
            errors = null;
            // Every fetcher is cleaned up, including ones that never started.
            for (DataFetcher fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (DataFetcher fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class<Object> getDataClass() {
            // The data class and the data source both come from the first fetcher, so all fetchers
            // must deliver the same data class.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Object data) {
            // Null data counts as a miss: it moves on to the next fetcher instead of being passed
            // up.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            errors.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // After a cancel, no further fetcher starts and no failure is reported.
            if (cancelled) {
                return;
            }
            if (index < fetchers.size() - 1) {
                index++;
                fetchers.get(index).loadData(priority, this);
            } else {
                // The errors are copied because the pooled list goes back to the pool in cleanup.
                // For example, with two fetchers that both fail, the exception holds both errors.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(errors)));
            }
        }
    }
}
