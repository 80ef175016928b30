/*
 * Holds the resume state for SubscriptionOwner.await: when resumed, it keeps the resumed value in
 * result and calls await again, passing itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SubscriptionOwnerContinuation extends Continuation3 {
    public final SubscriptionOwner host;
    public int label;
    public SubscriptionOwner owner;
    public Object result;

    public SubscriptionOwnerContinuation(SubscriptionOwner subscriptionOwner, kotlin.coroutines.Continuation operatorCompletionSourceContinuation) {
        super(operatorCompletionSourceContinuation);
        this.host = subscriptionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Setting only the sign bit leaves the lower bits of label untouched, so await still sees
        // the stored label value.
        return this.host.await(this);
    }
}
