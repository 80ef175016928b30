/*
 * Drives a Continuation3 subclass by hand to check how it resumes its caller. Caller records what
 * it is resumed with. AddOne suspends on its first call and adds one on its second. Two resumeWith
 * calls in a row therefore test both cases: a step that returns COROUTINE_SUSPENDED must leave the
 * caller untouched, and a step that returns a value must pass that value on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Continuation3Test {

    /** Records what the caller of a suspended step is resumed with. */
    static final class Caller implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /** A step that suspends once, then adds one to the value it is resumed with. */
    static final class AddOne extends Continuation3 {
        int label;

        AddOne(Continuation<Object> completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            // label counts the calls: call 0 suspends, and every later call computes a result.
            if (label++ == 0) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return (Integer) result + 1;
        }
    }

    @Test
    public void suspendedStepResumesItsCallerOnlyWhenItCompletes() {
        Caller caller = new Caller();
        AddOne step = new AddOne(caller);

        step.resumeWith(0);
        // The suspended marker is not forwarded, so the caller still holds null.
        assertEquals(null, caller.result);

        step.resumeWith(41);
        // The caller receives the 41 from the second resume plus one, and the step reports the
        // empty context.
        assertEquals(42, caller.result);
        assertEquals(EmptyCoroutineContext.INSTANCE, step.getContext());
    }
}
