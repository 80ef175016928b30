package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.lifecycle.LiveData;

/**
 * LiveData variant whose writes reach observers on the main thread, either directly through
 * setValue or by posting.
 */
public class MainThreadLiveData<T> extends LiveData<T> {
    @Override
    public final void postValue(T obj) {
        // Only the first post since the last dispatch schedules a runnable; later posts just
        // overwrite the pending value, so rapid posts collapse into one delivery of the newest
        // value.
        super.postValue(obj);
    }

    @Override
    public final void setValue(T obj) {
        // Must run on the main thread; the version bump lets observers skip values they have
        // already seen.
        super.setValue(obj);
    }

    public MainThreadLiveData() {}

    public MainThreadLiveData(T obj) {
        super(obj);
    }
}
