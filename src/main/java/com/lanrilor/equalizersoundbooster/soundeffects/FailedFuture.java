/*
 * Wraps the Throwable that made a future fail; th.getClass() throws NullPointerException when
 * given null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FailedFuture {

  static {
    new FailedFuture(new FutureFailureException("Failure occurred while trying to finish a future.", 1));
  }

  public final Throwable failure;

  public FailedFuture(Throwable th) {
    boolean z = FutureSupport.enabled;
    th.getClass();
    this.failure = th;
  }
}
