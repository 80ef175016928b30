/*
 * Runs one of several deferred actions chosen by kind, using the two stored objects and the
 * boolean as that action's arguments. Kind 0 updates the app's notification delegate and always
 * completes the supplied TaskCompletionSource with null, whether the work finishes, is skipped or
 * throws. Kinds 1, 2 and any other value forward flag and the two objects to com.applovin.impl
 * methods. Any throwable from an action, checked ones included, is rethrown as it is through
 * rethrowUnchecked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 or 2 pick their own case, and any other value takes the
     * last branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public DispatchRunnable(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs, so either
     * order gives the same behaviour.
     */
    public DispatchRunnable(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    Context context = (Context) first;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                    NotificationManager notificationManager;
                    try {
                        // Only the app's own uid may proceed; any other caller gets the task
                        // completed with null and no preference or delegate change.
                        if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                            context.getPackageName();
                            taskCompletionSource.trySetResult(null);
                            return;
                        }
                        // The preference flag is recorded before the delegate is touched, so it
                        // stays set even if the delegate step later throws.
                        SharedPreferences.Editor edit = RemoteListener.getMessagingPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        notificationManager = context.getSystemService(NotificationManager.class);
                    } catch (Throwable e) {
                        // Completes the task before rethrowing, so a waiter is never left pending
                        // when this step fails.
                        taskCompletionSource.trySetResult(null);
                        throw e;
                    }
                    try {
                        // When flag is true the delegate is installed; when false it is removed
                        // only if the current delegate is the string com.google.android.gms, and
                        // any other delegate is left alone.
                        if (this.flag) {
                            RenderNodeHelper.setGmsNotificationDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            RenderNodeHelper.clearNotificationDelegate(notificationManager);
                        }
                    } catch (Throwable e) {
                        taskCompletionSource.trySetResult(null);
                        throw e;
                    }
                    taskCompletionSource.trySetResult(null);
                    return;
                case 1:
                    com.applovin.impl.c0.OooO00o((com.applovin.impl.c0) this.first, this.flag, (Runnable) this.second);
                    return;
                case 2:
                    com.applovin.impl.l2.OooOo0o(this.flag, (MaxAdRevenueListener) this.first, (MaxAd) this.second);
                    return;
                default:
                    com.applovin.impl.l2.OooOooO(this.flag, (MaxAdRequestListener) this.first, (String) this.second);
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave run() without a throws clause; the
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
