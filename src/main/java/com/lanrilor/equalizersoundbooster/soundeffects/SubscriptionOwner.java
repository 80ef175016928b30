/*
 * A gate built on a Mutex: the press steps lock and later unlock it, and await suspends on it,
 * then reports running. await is a hand-written coroutine state machine. Its frame,
 * SubscriptionOwnerContinuation, keeps the owner across the suspension and re-enters the method at
 * label 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Owner of a press wait: running is set once it has been released, and latch is unlocked so that
 * the code waiting on it resumes.
 */
public final class SubscriptionOwner {
    public boolean running;

    /**
     * Starts unlocked, so an await before any press passes at once and reports running as false.
     */
    public final Mutex latch = MutexKt.Mutex(false);

    /**
     * Suspends until the latch is released (unless running is already set) and returns running.
     * The wait takes the latch and hands it straight back, so it only passes once it is unlocked.
     */
    public final Object await(Continuation continuation) {
        SubscriptionOwnerContinuation frame;
        // A frame whose label has the sign bit set is being resumed. The bit is cleared and the
        // same frame is reused; otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof SubscriptionOwnerContinuation
                && (((SubscriptionOwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SubscriptionOwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SubscriptionOwnerContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SubscriptionOwner owner;
        switch (frame.label) {
            case 0:
                // throwOnFailure rethrows any exception the frame was resumed with.
                ResultKt.throwOnFailure(frame.result);
                owner = this;
                if (!owner.running) {
                    frame.owner = owner;
                    frame.label = 1;
                    // lock either takes the mutex at once or returns COROUTINE_SUSPENDED. In the
                    // second case, await is entered again at case 1 once the lock is granted.
                    if (owner.latch.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    // Reached when lock did not suspend: the mutex is released straight away so
                    // the next waiter or press can take it.
                    owner.latch.unlock(null);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                owner = frame.owner;
                // After resuming, this waiter holds the lock and hands it back at once.
                owner.latch.unlock(null);
                break;
            default:
                // Any other label means the frame was resumed in a state await never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Boxed so it can share the Object return type with COROUTINE_SUSPENDED.
        return Boolean.valueOf(owner.running);
    }
}
