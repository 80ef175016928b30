/*
 * Drives a Compose Recomposer from Android lifecycle events. On create, it launches a
 * SliderSyncJob coroutine in the given scope. On start, it resumes the optional pausable frame
 * clock and the recomposer's composition clock. On stop, it pauses composition, and on destroy it
 * cancels the recomposer. All other events are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;

public final class RecomposerLifecycleObserver implements StateChangeListener {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.PausableMonotonicFrameClock mutexHolder;
    public final androidx.compose.runtime.Recomposer pauseGate;
    /**
     * Shared mutable reference handed to the SliderSyncJob on create, so the job and its launcher
     * see the same slot.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef stateOwner;
    public final View view;

    public RecomposerLifecycleObserver(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.PausableMonotonicFrameClock mutexHolder,
                                       androidx.compose.runtime.Recomposer pauseGate, kotlin.jvm.internal.Ref.ObjectRef stateOwner, View view) {
        this.scope = scope;
        this.mutexHolder = mutexHolder;
        this.pauseGate = pauseGate;
        this.stateOwner = stateOwner;
        this.view = view;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the job on the calling thread up to its first suspension, so
                // it begins inside the ON_CREATE callback instead of on a later dispatch.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                        new SliderSyncJob(this.stateOwner, this.pauseGate,
                                source, this, this.view, null));
                return;
            case ON_START:
                // The pausable clock is optional. When it is null, only the recomposer's
                // composition clock is resumed.
                if (this.mutexHolder != null) {
                        // Open the gate once and resume everything that was waiting on it
                    this.mutexHolder.resume();
                }

                this.pauseGate.resumeCompositionFrameClock();
                break;
            case ON_STOP:
                this.pauseGate.pauseCompositionFrameClock();
                return;
            case ON_DESTROY:
                // Cancelling ends the recomposer for good, and this observer never recreates it.
                this.pauseGate.cancel();
                return;
            default:
                break;
        }
    }
}
