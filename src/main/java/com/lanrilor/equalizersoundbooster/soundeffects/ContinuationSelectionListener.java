/*
 * Adapts a CancellableContinuationImpl to SelectionListener: each selection report forwards the
 * segment and index to the continuation's invokeOnCancellation, so registration happens at the
 * moment an item is selected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;

public final class ContinuationSelectionListener implements SelectionListener {
    public final CancellableContinuationImpl continuation;

    public ContinuationSelectionListener(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onItemSelected(Segment selector, int i) {
        this.continuation.invokeOnCancellation(selector, i);
    }
}
