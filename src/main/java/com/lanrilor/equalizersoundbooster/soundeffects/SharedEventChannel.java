/*
 * Wraps a MutableSharedFlow of EmptyMarker events with no replay and a 16-slot buffer that drops
 * the oldest entry when full. It offers both a suspending emit and a non-suspending tryEmit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedEventChannel {
    public final kotlinx.coroutines.flow.MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public SharedEventChannel() {
    }

    public final Object emit(EmptyMarker emptyMarkerVar, Continuation3 continuation) {
        Object emit = this.flow.emit(emptyMarkerVar, continuation);
        // Only the suspended marker is passed through, and any other outcome is reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void tryEmit(EmptyMarker emptyMarkerVar) {
        this.flow.tryEmit(emptyMarkerVar);
    }
}
