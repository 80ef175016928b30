package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendContinuationImpl extends Continuation3 {
    public BannerLoader target;
    public OnlyId dataHolder;
    public Object result;
    public int resultState;
    public final BannerLoader receiver;

    public SuspendContinuationImpl(BannerLoader bannerLoader, Continuation3 continuation) {
        super(continuation);
        this.receiver = bannerLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of resultState, leaving the lower bits
        // unchanged, before re-entering BannerLoader.load with this continuation.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.receiver.load(null, null, this);
    }
}
