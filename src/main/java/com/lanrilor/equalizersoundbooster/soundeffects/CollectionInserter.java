/*
 * A one-argument function object whose behaviour depends on the constructor that built it. The
 * collection constructor sets mode 1, and invoke then inserts that collection into the list
 * argument at the stored offset and returns addAll's boolean. The ComponentState constructor sets
 * mode 0, and invoke then appends ScheduledItem entries to the ItemBuffer argument and returns
 * Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionInserter extends LambdaBase implements Function1 {
    public final Object target;
    public final int offset;
    // 0: schedules items of a component, 1: inserts a collection into a list
    public final int mode;

    public CollectionInserter(int i, Collection collection) {
        super(1);
        this.mode = 1;
        this.offset = i;
        this.target = collection;
    }

    public CollectionInserter(ComponentState componentState, int i) {
        super(1);
        this.mode = 0;
        this.target = componentState;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ItemBuffer focused = (ItemBuffer) obj;
                ItemList3 list = ((ComponentState) this.target).itemList;
                Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 observer = current != null ? current.getReadObserver() : null;
                // Switches the current thread's snapshot to non-observable and restores it at once
                // with the read observer captured just above.
                Snapshot.Companion.restoreNonObservable(current, Snapshot.Companion.makeCurrentNonObservable(current), observer);
                int i = this.offset;
                // Runs twice, so a buffer whose state has a holder gets two items at indexes
                // offset and offset+1; with offset 5 they are 5 and 6, each with the shared
                // timeout and the state's data. A null holder adds nothing.
                for (int j = 0; j < 2; j++) {
                    focused.getClass();
                    ItemState item = focused.state;
                    ContextHolder2 delegate = item.holder;
                    List<ScheduledItem> list2 = focused.items;
                    if (delegate != null) {
                        long j2 = TimeConstants.TIMEOUT_MILLIS;
                        list2.add(new ScheduledItem(delegate, i + j, j2, item.data));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Inserts before the element at offset; an offset outside 0..size makes
                // List.addAll throw IndexOutOfBoundsException.
                return ((List) obj).addAll(this.offset, (Collection) this.target);
        }
    }
}
