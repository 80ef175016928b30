/*
 * The suspend-lambda frame for the window's sync coroutine, hand-written in the shape Kotlin gives
 * a suspend lambda. create copies the captured values into a fresh frame and stores the scope;
 * invoke makes that frame and runs it from the start. invokeSuspend is a two-state machine around
 * the single suspending call to syncSliderState.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a window's lifecycle starts on create: it runs syncSliderState (the recomposer
 * with the animation scale kept in sync) in the scope it is launched in.
 */
public final class SliderSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope from create; it is handed to syncSliderState when the call runs.
     */
    public Object scope;
    public int label;
    /**
     * A shared mutable box, so any write syncSliderState makes to the scale can be seen by others
     * holding the same ref.
     */
    public final Ref.ObjectRef scaleHolder;
    public final Recomposer recomposer;
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final View view;

    public SliderSyncJob(Ref.ObjectRef scaleHolder, Recomposer recomposer, LifecycleOwner owner,
                         LifecycleObserver observer, View view, Continuation continuation) {
        super(2, continuation);
        this.scaleHolder = scaleHolder;
        this.recomposer = recomposer;
        this.owner = owner;
        this.observer = observer;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own frame, so label and scope are never shared between runs.
        SliderSyncJob job = new SliderSyncJob(scaleHolder, recomposer, owner, observer, view, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A coroutine builder calls this with the scope and a completion continuation.
        return ((SliderSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                // On the first entry obj is Unit; throwOnFailure only throws if a failure was
                // passed in.
                ResultKt.throwOnFailure(obj);
                // Set before the call, so when syncSliderState resumes this frame, control comes
                // back in case 1 instead of starting the call again.
                label = 1;
                Object result = SliderSyncJobKt.syncSliderState((CoroutineScope) scope, scaleHolder, recomposer, owner, observer, view, this);
                // The marker means the call has suspended; returning it gives the thread back
                // until the frame is resumed.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // On resume, obj holds the call's result; if it holds a failure, the failure is
                // rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the frame was resumed in an impossible state.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
