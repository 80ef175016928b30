/*
 * Coroutine body that moves a ComponentState's state holder to (target, 0), clears its pending
 * value and notifies the reset listener if one is set. It completes without suspending:
 * invokeSuspend always returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $target;
    public final ComponentState $viewModel;

    public ResetContinuation(ComponentState componentState, int i, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = componentState;
        this.$target = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ComponentState componentState = this.$viewModel;
        int i = this.$target;
        return new ResetContinuation(componentState, i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FloatMapper but otherwise unused; a fresh instance bound
        // to the given continuation does the work.
        return ((ResetContinuation) create((FloatMapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        ComponentState componentState = this.$viewModel;
        StateHolder stateHolder = componentState.stateHolder;
        // The recorder is flushed only when the holder is not already at (target, 0): with target
        // 3, a state of (3, 0) skips the flush, while (2, 0) or (3, 5) triggers it.
        if (((IntValue) stateHolder.primary).get() != this.$target || ((IntValue) stateHolder.secondary).get() != 0) {
            componentState.recorder.flush();
        }
        stateHolder.set(this.$target, 0);
        stateHolder.pending = null;
        ResetListener resetListener = componentState.listener;
        if (resetListener != null) {
            resetListener.notifyReset();
        }
        return Unit.INSTANCE;
    }
}
