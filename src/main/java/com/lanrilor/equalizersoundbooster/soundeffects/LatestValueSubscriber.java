/*
 * Acts both as the subscriber to an upstream publisher and as the subscription handed downstream.
 * onSubscribe asks upstream for unbounded items, onNext overwrites a single slot, and drain moves
 * that slot's value to the downstream only while emitted items stay below requested. The inherited
 * AtomicInteger counts pending drain requests, so at most one thread runs the emission loop at a
 * time, and terminal signals are delivered through checkTerminated from inside that loop.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

// Keeps only the most recent upstream value and hands it downstream when there is demand.
public final class LatestValueSubscriber extends AtomicInteger implements Subscriber, Subscription {
    private static final long serialVersionUID = 163080509307634843L;
    public volatile boolean cancelled;
    /**
     * Written before the volatile done flag, so any drain that sees done as true also sees this
     * error.
     */
    public Throwable error;
    public volatile boolean done;
    public final Subscriber downstream;
    public final AtomicLong requested = new AtomicLong();
    /**
     * A single-value slot: a newer onNext replaces any value the downstream has not yet taken.
     */
    public final AtomicReference queue = new AtomicReference<>();
    public Subscription upstream;

    public LatestValueSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    /**
     * Cancellation clears the slot and stops without any signal. An error is sent at once even if
     * a value is still waiting. Normal completion waits until the slot is empty, so done with a
     * pending value returns false and lets that value go first.
     */
    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber subscriber, AtomicReference atomicReference) {
        if (this.cancelled) {
            atomicReference.lazySet(null);
            return true;
        } else if (isDone) {
            Throwable e = this.error;
            if (e != null) {
                atomicReference.lazySet(null);
                subscriber.onError(e);
                return true;
            } else if (isEmpty) {
                subscriber.onComplete();
                return true;
            }
        }
        return false;
    }

    public final void drain() {
        // Only the call that raises the counter from 0 runs the loop; concurrent calls just bump
        // it, which tells the running loop to make another pass.
        if (getAndIncrement() == 0) {
            Subscriber subscriber = this.downstream;
            AtomicLong atomicLong = this.requested;
            AtomicReference atomicReference = this.queue;
            int missed = 1;
            do {
                long emitted = 0;
                while (true) {
                    if (emitted == atomicLong.get()) {
                        break;
                    }
                    // done is read before the slot is emptied, so an empty slot seen together with
                    // done as true cannot hide a value that arrived in between.
                    boolean isDone = this.done;
                    Object value = atomicReference.getAndSet(null);
                    boolean isEmpty = value == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                    if (isEmpty) {
                        break;
                    }
                    subscriber.onNext(value);
                    emitted++;
                }
                // Even with demand used up, completion or error can still be delivered, since
                // terminal signals need no request.
                if (emitted == atomicLong.get()) {
                    boolean doneNow = this.done;
                    boolean emptyNow = atomicReference.get() == null;
                    if (checkTerminated(doneNow, emptyNow, subscriber, atomicReference)) {
                        return;
                    }
                }
                if (emitted != 0) {
                    FlowUtils.produced(atomicLong, emitted);
                }
                // Subtracts the passes accounted for. Example: if two drain calls arrive during a
                // pass the counter is 3, so missed becomes 2 and the loop runs once more; then 2
                // minus 2 gives 0 and the loop ends.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Clears the slot only when no drain is running; otherwise the running loop sees
            // cancelled and clears it. Either way the counter is left raised, so later drain calls
            // never enter the loop.
            if (getAndIncrement() == 0) {
                this.queue.lazySet(null);
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        this.error = t;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object value) {
        this.queue.lazySet(value);
        drain();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Unbounded upstream demand works here because excess values are simply overwritten in
            // the single slot.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionValidator.validate(n)) {
            FlowUtils.add(this.requested, n);
            drain();
        }
    }
}
