/*
 * Pairs an Intent with a TaskCompletionSource created at construction, so the code handling the
 * intent can complete the task that others observe.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final TaskCompletionSource taskSource;
    public final Intent intent;

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
        this.taskSource = new TaskCompletionSource();
    }
}
