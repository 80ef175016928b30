package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ResetOnCancel implements OnProcessChangeListener {
    public final Job target;
    public final ChildHandle handler;

    public ResetOnCancel(Job job, ChildHandle childHandle) {
        this.target = job;
        this.handler = childHandle;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object contextArg) {
        Throwable throwable = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext context = (CoroutineContext) contextArg;
        AtomicReferenceFieldUpdater updater = Job.updater;
        ChildHandle childHandle = this.handler;
        // Throws NullPointerException here if no handle was supplied.
        childHandle.getClass();
        Job job = target;
        // Clears the updater-held field on the job before its state is reset.
        updater.set(job, null);
        job.resetState(null);
        return Unit.INSTANCE;
    }
}
