package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Forwards every selection, with its selector and index unchanged, to the held continuation.
 */
public final class ContinuationSelectionListener implements SelectionListener {
    public final CancellableContinuation continuation;

    public ContinuationSelectionListener(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onItemSelected(Selector selector, int i) {
        this.continuation.onItemSelected(selector, i);
    }
}
