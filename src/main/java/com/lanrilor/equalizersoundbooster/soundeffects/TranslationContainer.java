/*
 * Exposes the host view and its translation targets by virtual id, plus resume, which takes a
 * continuation and returns an Object from a suspending step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.collection.IntObjectMap;

import kotlin.coroutines.Continuation;

/** Holds the items that translations apply to; resume is re-entered by its frame, StateMachineContinuation4. */
public interface TranslationContainer {
    Object resume(Continuation<Object> continuation);

    View getView();

    /** The translation targets, keyed by virtual id. */
    IntObjectMap<TranslationTarget> getTarget();
}
