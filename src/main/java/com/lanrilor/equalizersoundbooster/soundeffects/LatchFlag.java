/*
 * A boolean flag that threads can block on: setSignaled(true) wakes every thread waiting in
 * awaitSignal, and each waiter stops after the given timeout even if the flag was never set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LatchFlag implements Waitable {
    public boolean signaled;

    public LatchFlag() {
        this.signaled = false;
    }

    public LatchFlag(boolean signaled) {
        this.signaled = signaled;
    }

    public synchronized void awaitSignal(long timeoutMillis) {
        boolean isSignaled = this.signaled;
        // Waits only while the flag is unset; an interrupt is swallowed and the method simply
        // returns.
        if (!isSignaled) {
            try {
                wait(timeoutMillis);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public boolean isSignaled() {
        return this.signaled;
    }

    public synchronized void setSignaled(boolean signaled) {
        this.signaled = signaled;
        if (signaled) {
            notifyAll();
        }
    }

    @Override
    public boolean isSignaledFor(Dimension dimension) {
        // The dimension is ignored and the plain flag value is returned.
        return this.signaled;
    }
}
