/*
 * A function reference with one shared instance that builds a new SemaphoreSegment from a long and
 * an existing segment, always passing 0 as the third argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    /**
     * The arity, owner class and descriptor only feed FunctionReferenceImpl's reflection metadata;
     * invoke does not read them.
     */
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number, and the second must be a SemaphoreSegment or null,
        // or the casts throw.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int size = SemaphoreConfig.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
