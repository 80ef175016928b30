/*
 * Decides whether the code runs in the app's main process by finding the current process name and
 * comparing it with the application's declared process name. API 28 and later ask Application
 * directly. Older versions call ActivityThread.currentProcessName by reflection and, if that
 * yields nothing, match this process id against the running app processes. The static block only
 * creates a logger tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        Logger.createTag("ProcessUtils");
    }

    public static boolean isMainProcess(Context context, androidx.work.Configuration processConfig) {
        String processName = null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                Method currentApplicationMethod = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                currentApplicationMethod.setAccessible(true);
                Object invoke = currentApplicationMethod.invoke(null, new Object[0]);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable th) {
                // Any reflection failure is logged at debug level and leaves the name null, so the
                // process id scan runs next.
                Logger.getInstance().debug(new Throwable[]{th});
            }
            // Fall back to finding this pid among the running processes
            if (processName == null) {
                int pid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // A missing service or an empty list leaves the name null, which then fails to
                // match the declared name.
                if (activityManager != null && (runningAppProcesses = activityManager.getRunningAppProcesses()) != null && !runningAppProcesses.isEmpty()) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == pid) {
                            processName = next.processName;
                            break;
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        // The declared process name defaults to the package name, so a secondary process such as
        // one named pkg:remote does not match.
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
