/*
 * Moves a count field on one of two target types up or down by one. The kind picks the target
 * type: 0 means a RecomposeScope, and any other value means a Subscriber2.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind and target must match, or the cast throws ClassCastException.
     */
    public final void decrement() {
        switch (this.kind) {
            case 0:
                RecomposeScope recomposeScope = (RecomposeScope) this.target;
                recomposeScope.count--;
                break;
            default:
                Subscriber2 subscriber2 = (Subscriber2) this.target;
                subscriber2.count--;
                break;
        }
    }

    /**
     * Mirrors decrement with the opposite sign, so a paired call leaves the count unchanged.
     */
    public final void increment() {
        switch (this.kind) {
            case 0:
                RecomposeScope recomposeScope = (RecomposeScope) this.target;
                recomposeScope.count++;
                break;
            default:
                Subscriber2 subscriber2 = (Subscriber2) this.target;
                subscriber2.count++;
                break;
        }
    }
}
