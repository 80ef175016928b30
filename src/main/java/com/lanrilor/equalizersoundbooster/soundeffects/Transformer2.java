package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.datastore.core.ReadScope;

import kotlin.coroutines.Continuation;

/**
 * Unlike a plain function, apply also receives a Continuation.
 */
public interface Transformer2 extends ReadScope {

    Object apply(Object object, Continuation continuation);
}
