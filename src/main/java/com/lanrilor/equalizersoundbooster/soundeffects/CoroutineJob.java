/*
 * Job-style contract for a coroutine. It covers starting the coroutine and suspending in join
 * until completion through a Continuation3. It also covers registering completion handlers that
 * return a DisposableHandle, attaching children, and reading or triggering cancellation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element
{
    boolean start();

    Object join(Continuation3 continuation);

    boolean isActive();

    DisposableHandle onCompletion(Function1 handler);

    DisposableHandle registerCompletion(boolean firstFlag, boolean secondFlag, Function1 callback);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    boolean isCancelled();

    void cancelInternal(CancellationException cancellationException);

}
