package com.lanrilor.equalizersoundbooster.soundeffects;

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Three-argument coroutine step that ignores its first two arguments. It sets the activity's
 * navigatedFlag and calls launchSplashFlow.
 */
public final class SplashErrorContinuation extends ContinuationImpl implements OnProcessChangeListener {
    public final LauncherActivity activity;

    public SplashErrorContinuation(LauncherActivity activity, Continuation2 continuation) {
        super(3, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return new SplashErrorContinuation(activity, (Continuation2) p3)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        LauncherActivity activity = this.activity;
        // The flag is set before launchSplashFlow runs, so that call already sees it true.
        activity.navigatedFlag.set(true);

        activity.launchSplashFlow();
        return Unit.INSTANCE;
    }
}
