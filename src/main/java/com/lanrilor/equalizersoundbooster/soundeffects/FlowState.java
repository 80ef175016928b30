/*
 * Holds mutable state for one coroutine run: its scope, block, job, flags and result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function2;

public final class FlowState {

    public kotlinx.coroutines.CoroutineScope scope;
    public Function2 block;
    public kotlinx.coroutines.Job job;
    public boolean started;
    public Object result;

    public boolean completed;
}
