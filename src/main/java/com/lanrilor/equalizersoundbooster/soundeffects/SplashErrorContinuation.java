/*
 * Implements a three-argument coroutine block that sets the launcher activity's navigated flag to
 * true and then starts its splash flow again. invoke ignores its first two arguments, builds a new
 * instance with the third as its continuation, and runs the body directly. The body has no
 * suspension point.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SplashErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final LauncherActivity activity;

    public SplashErrorContinuation(LauncherActivity activity, Continuation continuation) {
        super(3, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return new SplashErrorContinuation(activity, (Continuation) p3)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result is rethrown first, so neither the flag nor the flow is touched.
        ResultKt.throwOnFailure(object);
        LauncherActivity activity = this.activity;
        // The flag is set before launchSplashFlow runs, so that call already sees it as true.
        activity.getNavigatedFlag().set(true);

        activity.launchSplashFlow();
        return Unit.INSTANCE;
    }
}
