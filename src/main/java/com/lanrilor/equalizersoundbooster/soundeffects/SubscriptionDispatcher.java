/*
 * Queues change sets and hands them to registered subscribers. pendingChanges holds null, a single
 * Set, or a List whose first element is the next Set. drainPending pops the head with
 * compareAndSet and, under the subscribers deque's lock, passes it to every Subscriber2. The same
 * lock guards paused.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class SubscriptionDispatcher {
    public final CoroutineScope4 scope;

    // Holds either a single change set or a list of queued change sets.
    public final AtomicReference pendingChanges;

    public final DrainTask drainTask;

    public final PlacementList placementList;

    public final ObjectDeque subscribers;

    public Subscriber2 currentSubscriber;

    public androidx.compose.runtime.snapshots.ObserverHandle registration;

    public long currentId;

    public boolean paused;

    public SubscriptionDispatcher(CoroutineScope4 coroutineScope4) {
        this.scope = coroutineScope4;
        this.pendingChanges = new AtomicReference(null);
        this.drainTask = new DrainTask(this, 9);
        this.placementList = new PlacementList(this, 7);
        // Subscribers start in a 16-slot Subscriber2 array.
        this.subscribers = new ObjectDeque(new Subscriber2[16]);
        this.currentId = -1L;
    }

    // Takes the queued change sets one at a time and hands each to every subscriber;
    // returns whether any subscriber reported a change.
    public static final boolean drainPending(SubscriptionDispatcher dispatcher) {
        boolean isPaused;
        // paused is read under the same monitor used when iterating subscribers, and only once, so
        // pausing mid-drain does not stop this loop.
        synchronized (dispatcher.subscribers) {
            isPaused = dispatcher.paused;
        }
        if (isPaused) {
            return false;
        }
        boolean changed = false;
        while (true) {
            AtomicReference reference = dispatcher.pendingChanges;
            Object pending = reference.get();
            Set set = null;
            Object remaining = null;
            // Splits the queue head from the rest. [A, B, C] pops A and leaves the sublist [B, C];
            // [A, B] pops A and leaves just B; a one-element list leaves null.
            l2: {
                if (pending != null) {
                    if (pending instanceof Set) {
                        set = (Set) pending;
                    } else {
                        if (!(pending instanceof List)) {
                            // Anything other than a Set or a List is reported and then a throw
                            // ends the drain.
                            PreferenceUtils.reportError("Unexpected notification");
                            throw null;
                        }
                        List list = (List) pending;
                        set = (Set) list.get(0);
                        if (list.size() == 2) {
                            remaining = list.get(1);
                        } else if (list.size() > 2) {
                            remaining = list.subList(1, list.size());
                        }
                    }
                    // If the swap fails because another thread replaced the reference, the outer
                    // loop reads the new value and splits again.
                    do {
                        if (reference.compareAndSet(pending, remaining)) {
                            // remaining is reused to hold the popped set, so the null check below
                            // ends the drain only when nothing was queued.
                            remaining = set;
                            break l2;
                        }
                    } while (reference.get() == pending);
                    continue;
                }
            }
            if (remaining == null) {
                return changed;
            }
            synchronized (dispatcher.subscribers) {
                ObjectDeque deque = dispatcher.subscribers;
                int count = deque.size;
                if (count > 0) {
                    Object[] items = deque.items;
                    int index = 0;
                    do {
                        // handleChanges runs for every subscriber before changed is tested, so
                        // once one subscriber reports a change, changed stays true for the rest of
                        // the drain.
                        if (!((Subscriber2) items[index]).handleChanges(set) && !changed) {
                            changed = false;
                        } else {
                            changed = true;
                        }
                    } while (++index < count);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
