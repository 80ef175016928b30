package com.lanrilor.equalizersoundbooster.soundeffects;

import coil3.EventListener;
import coil3.intercept.EngineInterceptor;
import coil3.intercept.EngineInterceptorKt;
import coil3.request.ImageRequest;
import coil3.request.Options;
import kotlin.coroutines.Continuation;

/**
 * Shared base of several merged classes; holds constants they read.
 */
public class AdFormat2 {
    /**
     * The LED border's default gradient, the same four colours LedView starts with.
     */
    public static final int[] defaultColors = {0xFF7500FF, 0xFF3A38B7, 0xFF3973F2, 0xFF2A70E1};

    /**
     * Runs the request's transformations on a loaded image, in order, with the listener told of
     * each (StateMachineContinuationE is its frame). Coil's engine step does it, with no logger.
     */
    public static Object applyTransformations(EngineInterceptor.ExecuteResult result, ImageRequest request, Options options, EventListener eventListener, Continuation continuation) {
        return EngineInterceptorKt.transform(result, request, options, eventListener, null, continuation);
    }

    /**
     * The value local has where node sits in the composition, read through its owner; node must be
     * attached.
     */
    public static Object read(BaseDisplayNode node, androidx.compose.runtime.CompositionLocal local) {
        NodeOwner owner = node.owner;
        if (!node.isAttached() || owner == null) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return owner.readLocal(local);
    }
}
