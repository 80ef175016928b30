/*
 * Coroutine step run for each lifecycle event: create stores the event, and invokeSuspend counts
 * ON_RESUME events on the shared controller, logs the running total, and asks for ads tagged
 * HighFloorBannerAd.RESUME once more than one resume has been seen. Other events do nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.lifecycle.Lifecycle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeRepeatAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the Lifecycle.Event this instance handles.
     */
    public Object event;
    public final AdLifecycleController resumeTracker;

    public ResumeRepeatAction(AdLifecycleController nativeAdHelper, Continuation continuation2) {
        super(2, continuation2);
        this.resumeTracker = nativeAdHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ResumeRepeatAction resumeRepeatAction = new ResumeRepeatAction(this.resumeTracker, continuation2);
        resumeRepeatAction.event = obj;
        return resumeRepeatAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeRepeatAction) create((Lifecycle.Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Lifecycle.Event lifecycleEvent = (Lifecycle.Event) this.event;
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            this.resumeTracker.resumeCount.incrementAndGet();
            ActivityAdLoader.logE("Resume repeat " + this.resumeTracker.resumeCount.get() + " times");
        }
        // The count must exceed one, so the first ON_RESUME only counts. On the second, the count
        // is 2 and ads are requested if isReadyToLoad, canLoad and the resumed flag all hold. The
        // checks short-circuit left to right, so later ones run only when earlier ones pass.
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME && this.resumeTracker.resumeCount.get() > 1 && this.resumeTracker.isReadyToLoad() && this.resumeTracker.canLoad() && this.resumeTracker.resumed.get()) {
            this.resumeTracker.requestAds(HighFloorBannerAd.RESUME);
        }
        return Unit.INSTANCE;
    }
}
