package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda2 implements Function2 {
    public Object L$2;
    public final VolumeController repository;

    public LaunchCoroutine(VolumeController volumeController, Continuation2 continuation) {
        super(2, continuation);
        this.repository = volumeController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LaunchCoroutine launchCoroutine = new LaunchCoroutine(this.repository, continuation);
        // The scope arrives as the create argument and is stored in L$2 for invokeSuspend to use.
        launchCoroutine.L$2 = obj;
        return launchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Starts FadeInAnimation in that scope and returns without waiting for it. The mask 3
        // leaves the first two launch arguments at their defaults.
        return CoroutineLauncher.launch$default((CoroutineScope2) this.L$2, null, null, new FadeInAnimation(this.repository, null), 3);
    }
}
