/*
 * Turns registration events into the result of a task. A failure sets its exception on the task,
 * and an event that is REGISTERED and not expired by tokenStore becomes a RegistrationResult with
 * its token, expiry and creation time. The boolean return tells the caller whether this listener
 * handled the event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationTokenHandler implements RegistrationListener {

  public final RegistrationFilter tokenStore;
  public final TaskCompletionSource completionSource;

  public RegistrationTokenHandler(RegistrationFilter tokenFilter,
                           TaskCompletionSource completionSource) {
    this.tokenStore = tokenFilter;
    this.completionSource = completionSource;
  }

  @Override
  public boolean onFailure(Exception exception) {
    this.completionSource.trySetException(exception);
    return true;
  }

  @Override
  public boolean onStateChanged(RegistrationEvent event) {
    if (event.state == RegistrationState.REGISTERED &&
        !this.tokenStore.isExpired(event)) {
      if (event.token == null) {
        throw new NullPointerException("Null token");
      }
      RegistrationResult result =
              new RegistrationResult(event.token, event.expiresIn, event.createdAt);

      // setResult, unlike trySetException in onFailure, throws if the task has already completed.
      this.completionSource.setResult(result);
      return true;
    }
    // Other states and expired events return false and leave the task pending.
    return false;
  }

}
