/*
 * Supplies, as a Function0, a one-element list holding the owner it was built with; the kind is
 * stored, but both branches return that same list form.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ListOwner owner;

    public ListSupplier(ListOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectionsKt.listOf(owner);
            default:
                return CollectionsKt.listOf(owner);
        }
    }
}
