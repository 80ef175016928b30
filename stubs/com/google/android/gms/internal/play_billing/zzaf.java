// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// library's immutable list. Only the members the tree calls.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class zzaf extends AbstractList {
    private static final zzaf EMPTY = new zzaf();

    /** The empty list. */
    public static zzaf zzk() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
