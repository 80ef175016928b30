package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;

/**
 * Maps lifecycle events onto the gate and frame clock: start resumes, stop pauses, and destroy
 * cancels.
 */
public final class RecomposerLifecycleObserver implements StateChangeListener {
    public final CoroutineContextHolder scope;
    public final PausableClock mutexHolder;
    public final ViewState pauseGate;
    public final ValueRef stateOwner;
    public final View view;

    public RecomposerLifecycleObserver(CoroutineContextHolder scope, PausableClock mutexHolder,
                                       ViewState pauseGate, ValueRef stateOwner, View view) {
        this.scope = scope;
        this.mutexHolder = mutexHolder;
        this.pauseGate = pauseGate;
        this.stateOwner = stateOwner;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ResumableContinuation cont = null;
        switch (event) {
            case ON_CREATE:
                // The slider sync job is started here on ON_CREATE, receiving this observer and
                // the lifecycle source.
                CoroutineBuilders.launch(this.scope, null,
                        CoroutineDispatchers.UNDISPATCHED,
                        new SliderSyncJob(this.stateOwner, this.pauseGate,
                                source, this, this.view, null), 1);
                return;
            case ON_START:
                // mutexHolder may be null. In that case ON_START only resumes the frame clock.
                if (this.mutexHolder != null) {
                    ResumeGate gate = this.mutexHolder.gate;
                    synchronized (gate.lock) {
                        boolean open;
                        // Java monitors are reentrant, so taking gate.lock again on the same
                        // thread does not block.
                        synchronized (gate.lock) {
                            open = gate.isOpen;
                        }
                        // Open the gate once and resume everything that was waiting on it
                        if (!open) {
                            ArrayList list = (ArrayList) gate.awaiters;
                            // The two lists are swapped so new awaiters go to an empty list while
                            // the old one is drained. The drained list is then cleared for reuse
                            // as the spare.
                            gate.awaiters = (ArrayList) gate.spareList;
                            gate.spareList = list;
                            gate.isOpen = true;
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AwaitingContinuation waiter = (AwaitingContinuation) list.get(i);
                                waiter.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                            }
                            list.clear();
                        }
                    }
                }

                ViewState holder = this.pauseGate;
                synchronized (holder.stateLock) {
                    if (holder.frameClockPaused) {
                        holder.frameClockPaused = false;
                        // The continuation is taken under stateLock but resumed after releasing
                        // it, so resumed code never runs while the lock is held.
                        cont = holder.resumeFrameClockContinuation();
                    }
                }

                if (cont != null) {
                    Object result = Result.constructor_impl(Unit.INSTANCE);
                    ((ResumableContinuationImpl) cont).resumeWith(result);
                }
                break;
            case ON_STOP:
                ViewState holderx = this.pauseGate;
                synchronized (holderx.stateLock) {
                    // ON_STOP only sets the flag. The next ON_START clears it and resumes any
                    // stored continuation.
                    holderx.frameClockPaused = true;
                }
                return;
            case ON_DESTROY:
                this.pauseGate.cancel();
                return;
            default:
                break;
        }
    }
}
