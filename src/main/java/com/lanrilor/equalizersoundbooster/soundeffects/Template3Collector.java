/*
 * Suspend lambda that takes a Boolean and enables or disables the owner activity's
 * buttonLanguageNext view, dimming it when disabled. invoke builds a fresh copy through create,
 * stores the Boolean in enabled, and runs the body at once; the body never suspends.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class Template3Collector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageBaseActivity owner;
    public boolean enabled;

    public Template3Collector(LanguageBaseActivity ownerActivity, Continuation completion) {
        super(2, completion);
        this.owner = ownerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Template3Collector collector = new Template3Collector(this.owner, completion);
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // The unboxing call throws NullPointerException on a null argument before any copy is
        // made.
        flag.booleanValue();
        return ((Template3Collector) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        boolean en = this.enabled;
        View buttonNext = this.owner.findViewById(R.id.buttonLanguageNext);
        buttonNext.setEnabled(en);
        // For example, false gives a disabled button drawn at half opacity, and true restores full
        // opacity.
        buttonNext.setAlpha(en ? 1.0F : 0.5F);
        return Unit.INSTANCE;
    }
}
