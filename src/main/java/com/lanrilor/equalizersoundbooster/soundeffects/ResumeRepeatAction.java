package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeRepeatAction extends SuspendLambda2 implements Function2 {
    public Object event;
    public final NativeAdHelper resumeTracker;

    public ResumeRepeatAction(NativeAdHelper nativeAdHelper, Continuation2 continuation2) {
        super(2, continuation2);
        this.resumeTracker = nativeAdHelper;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ResumeRepeatAction resumeRepeatAction = new ResumeRepeatAction(this.resumeTracker, continuation2);
        resumeRepeatAction.event = obj;
        return resumeRepeatAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each event gets a fresh copy from create, so the event field belongs to one call only.
        return ((ResumeRepeatAction) create((LifecycleEvent) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LifecycleEvent lifecycleEvent = (LifecycleEvent) this.event;
        if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
            // Every ON_RESUME is counted, including the first one.
            this.resumeTracker.resumeCount.incrementAndGet();
            ActivityAdLoader.logMessage("Resume repeat " + this.resumeTracker.resumeCount.get() + " times");
        }
        // A reload happens only from the second resume onward. All three checks must also pass,
        // and they run in order, so canLoad is skipped once isReadyToLoad fails.
        if (lifecycleEvent == LifecycleEvent.ON_RESUME && this.resumeTracker.resumeCount.get() > 1 && this.resumeTracker.isReadyToLoad() && this.resumeTracker.canLoad() && this.resumeTracker.adsEnabled.get()) {
            this.resumeTracker.reloadAd(ResumeAction.RESUME);
        }
        return Unit.INSTANCE;
    }
}
