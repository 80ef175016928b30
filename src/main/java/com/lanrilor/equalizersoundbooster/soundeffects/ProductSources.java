/*
 * Static delegates to Compose's pointer-input suspend functions for callers holding a raw
 * Continuation; no state is kept.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.Continuation;

/**
 * The pointer waits of PeriodicSyncCoroutine, which hands its own frame in as the continuation;
 * each returns the result, or COROUTINE_SUSPENDED and resumes the frame later.
 */
public final class ProductSources {
    private ProductSources() {
    }

    /** Waits for the first pointer down in the Main pass, also one that is already consumed. */
    public static Object fetchInitial(AwaitPointerEventScope scope, Continuation<? super PointerInputChange> continuation) {
        // The result is the PointerInputChange of that down; events without a new down keep the
        // wait going.
        return TapGestureDetectorKt.awaitFirstDown(scope, false, PointerEventPass.Main, continuation);
    }

    /** Waits for the next pointer event in the given pass. */
    public static Object fetchProducts(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        // The pass decides whether the event is seen before (Initial), during (Main) or after
        // (Final) the usual dispatch order.
        return scope.awaitPointerEvent(pass, continuation);
    }
}
