/*
 * Logs each AdFormat3 state handed to it as a two-argument suspend function, writing the state's
 * runtime class name through ActivityAdLoader.logE. It never suspends, so every call completes
 * right away and returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final AdLifecycleController banner;

    public AdStateLogger(AdLifecycleController controller, Continuation continuation) {
        super(2, continuation);
        this.banner = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the same controller, so repeated invocations
        // never share collectedValue.
        AdStateLogger adStateLogger = new AdStateLogger(this.banner, continuation);
        adStateLogger.collectedValue = obj;
        return adStateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AdFormat3, or the cast throws ClassCastException.
        return ((AdStateLogger) create((AdFormat3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, the failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        AdFormat3 adFormat3 = (AdFormat3) this.collectedValue;
        String simpleName = adFormat3.getClass().getSimpleName();
        // For a BannerFormat state the message reads adBannerState(BannerFormat).
        String message = HashHelper.concat("adBannerState(", simpleName, ")");
        // This call has no effect beyond throwing if banner is null.
        this.banner.getClass();
        ActivityAdLoader.logE(message);
        return Unit.INSTANCE;
    }
}
