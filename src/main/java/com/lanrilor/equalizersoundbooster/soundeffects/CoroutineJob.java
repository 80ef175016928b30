package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Job contract living in a coroutine context.
 */
public interface CoroutineJob extends CoroutineContext.Element
{
    boolean start();

    Object join(Continuation3 continuation);

    boolean isActive();

    CompletionHandle onCompletion(Function1 handler);

    /**
     * The two flags are passed through unnamed; the callback receives completion.
     */
    CompletionHandle registerCompletion(boolean firstFlag, boolean secondFlag, CompletionCallback callback);

    ChildLink attachChild(ChildTask child);

    CancellationException getCancellationException();

    boolean isCancelled();

    void cancelInternal(CancellationException cancellationException);

}
