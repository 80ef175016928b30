/*
 * Adapts a call into one of several reactive result types, chosen by boolean flags fixed at
 * construction, and reports the response Type it was built for. adapt always starts from a
 * CallObservable of kind 2 over the call, may wrap it once more, and then picks the outer form by
 * a fixed priority.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Type;

public final class TypeAdapterFactoryImpl implements CallResultAdapter {
    public final boolean useBuffering;
    public final boolean useCompletable;
    public final boolean useDrop;
    public final boolean useLatest;
    public final boolean useMaybe;
    public final boolean useSingle;
    public final Type type;

    public TypeAdapterFactoryImpl(Type type, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.type = type;
        this.useBuffering = z;
        this.useDrop = z2;
        this.useLatest = z3;
        this.useSingle = z4;
        this.useMaybe = z5;
        this.useCompletable = z6;
    }

    @Override
    public final Object adapt(InvocationInfo info) {
        CallObservable observable = new CallObservable(info, 2);
        // Buffering wins over drop when both are set, so at most one extra CallObservable layer is
        // added.
        if (this.useBuffering) {
            observable = new CallObservable(observable, 1);
        } else if (this.useDrop) {
            observable = new CallObservable(observable, 0);
        }
        if (this.useLatest) {
            // The mode is fixed to LATEST, so a flowable result is always wrapped as a
            // LatestOrErrorFlowable with argument 1.
            BackpressureMode mode = BackpressureMode.LATEST;
            ObservableFlowable flowable = new ObservableFlowable(observable);
            switch (mode) {
                case DROP:
                    return new DropFlowable(flowable);
                case LATEST:
                    return new LatestOrErrorFlowable(flowable, 1);
                case MISSING:
                    return flowable;
                case ERROR:
                    return new LatestOrErrorFlowable(flowable, 0);
                default: {
                    int bufferSize = FlowableDefaults.bufferSize;
                    if (bufferSize <= 0) {
                        throw new IllegalArgumentException(TextUtil.appendInt(bufferSize, "bufferSize > 0 required but it was "));
                    }
                    return new BufferFlowable(flowable, bufferSize);
                }
            }
        }
        // Flags are checked in the order latest, single, maybe, completable. If several are true,
        // the first one decides and the rest are ignored; with none set, the observable itself is
        // returned.
        if (this.useSingle) {
            // The single, maybe and completable results take the call's observable as their source.
            return new SingleResult(observable, 0);
        }
        if (this.useMaybe) {
            return new MaybeResult(observable, 0);
        }
        if (this.useCompletable) {
            return new CompletableResult(observable);
        }
        return observable;
    }

    @Override
    public final Type getType() {
        return this.type;
    }
}
