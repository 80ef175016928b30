/*
 * Continuation frame for the suspending SessionLoader.load: it keeps the collector, maps,
 * iterator, saved value and state across suspensions, and resuming it re-enters load with this
 * frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.Map;

public final class SuspendCallState extends ContinuationImpl {
    public FlowCollector collector;
    public Map cache;
    public int label;
    public Object rawResult;
    public Object savedValue;
    public final SessionLoader this$0;
    public Map values;

    public SuspendCallState(SessionLoader sessionLoader, Continuation coroutineStep) {
        super(coroutineStep);
        this.this$0 = sessionLoader;
    }

    public Marker4 state;
    public Iterator iterator;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that flags a
        // resumed call, so load reuses this frame instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
