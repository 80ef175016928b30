/*
 * Runs a Callable as a FutureTask and, once it finishes without being cancelled, hands the outcome
 * to listener: the callable's return value cast to ValueOrError, or a new ValueOrError wrapping
 * the exception.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public final ResultListener listener;

    public CallbackFutureTask(ResultListener resultListener, Callable callable) {
        super(callable);
        this.listener = resultListener;
    }

    @Override
    public final void done() {
        ResultListener resultListener = this.listener;
        if (!isCancelled()) {
            try {
                // get() does not block here because done runs after completion; a throwing
                // callable surfaces as ExecutionException, and a cancelled task notifies no one.
                resultListener.onResult((ValueOrError) get());
            } catch (InterruptedException | ExecutionException e) {
                resultListener.onResult(new ValueOrError(e));
            }
        }
    }
}
