package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Looper;

/**
 * LiveData variant whose writes reach observers on the main thread, either directly through
 * setValue or by posting.
 */
public class MainThreadLiveData extends BaseLiveData {
    public final void postValue(Object obj) {
        boolean z;
        synchronized (this.dataLock) {
            // Only the first post since the last dispatch schedules a runnable; later posts just
            // overwrite pendingData, so rapid posts collapse into one delivery of the newest
            // value.
            z = this.pendingData == BaseLiveData.NOT_SET;
            this.pendingData = obj;
        }
        if (z) {
            MainTaskExecutor executor = MainTaskExecutor.getInstance();
            Runnable runnable = this.postValueRunnable;
            DefaultTaskRunner taskRunner = executor.delegate;
            // Double-checked lazy creation of the main-thread handler, so concurrent posters
            // create it once.
            if (taskRunner.mainHandler == null) {
                synchronized (taskRunner.lock) {
                    if (taskRunner.mainHandler == null) {
                        taskRunner.mainHandler = DefaultTaskRunner.createAsync(Looper.getMainLooper());
                    }
                }
            }
            taskRunner.mainHandler.post(runnable);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Must run on the main thread; the version bump lets observers skip values they have
        // already seen.
        BaseLiveData.assertMainThread("setValue");
        this.version++;
        this.data = obj;
        dispatchingValue(null);
    }

    public MainThreadLiveData() {}

    public MainThreadLiveData(Object obj) {
        super(obj);
    }
}
