/*
 * Immutable holder of a Glide key, a data fetcher and a tag list that is always empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class WorkInfoHolder {
    public final List tags;
    public final DataFetcher progress;
    public final Key workId;

    public WorkInfoHolder(Key workSpecId, DataFetcher workProgress) {
        List list = Collections.EMPTY_LIST;
        // Glide's Preconditions throws a NullPointerException with this message when the key or
        // fetcher is null, so no holder is built with either one missing.
        Preconditions.checkNotNull(workSpecId, "Argument must not be null");
        this.workId = workSpecId;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.tags = (List) list;
        Preconditions.checkNotNull(workProgress, "Argument must not be null");
        this.progress = workProgress;
    }
}
