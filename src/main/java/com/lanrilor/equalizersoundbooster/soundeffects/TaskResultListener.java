/*
 * Completes a Play services task with the registration result once the status is UNREGISTERED,
 * REGISTERED or REGISTER_ERROR, and returns true. Any other status returns false and leaves the
 * task pending. trySetResult does not throw on an already completed task, so a repeated final
 * state does no harm.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements TaskListener {
    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean onError(Exception exc) {
        return false;
    }

    @Override
    public final boolean onStatus(RegistrationState registrationState) {
        RegistrationStatus registrationStatus = RegistrationStatus.UNREGISTERED;
        RegistrationStatus currentStatus = registrationState.status;
        if (currentStatus != registrationStatus && currentStatus != RegistrationStatus.REGISTERED && currentStatus != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        this.taskSource.trySetResult(registrationState.result);
        return true;
    }
}
