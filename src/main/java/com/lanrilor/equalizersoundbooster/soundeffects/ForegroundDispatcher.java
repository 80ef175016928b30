/*
 * Keeps one WorkManager foreground service showing notifications for work that asks for them, and
 * decides which work's notification backs the service. Intents built by createNotifyIntent reach
 * handleNotify, which records each notification by work spec id and either starts the foreground
 * or posts it alongside. When the processor reports a finished execution, onExecutionFinished
 * drops that work's entry and, if it held the foreground, promotes the newest remaining entry.
 * When constraints are not met, running work is stopped through the task executor. Service calls
 * are skipped while foregroundService is null, which destroy restores.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ForegroundDispatcher implements ConstraintsListener, ExecutionListener {
    public static final int NO_FLAGS;
    /**
     * Null until assigned and again after destroy; handleNotify and onExecutionFinished check it
     * before calling the service.
     */
    public SystemForegroundService foregroundService;
    public final Context context;
    /**
     * Work spec id whose notification currently backs startForeground; null or empty means no work
     * holds the foreground yet.
     */
    public String currentForegroundWorkSpecId;
    public final WorkConstraintsTracker constraintsTracker;
    /**
     * Guards workSpecsById, trackedWorkSpecs and the calls into the constraint tracker.
     */
    public final Object lock;
    /**
     * Notification info per work spec id in insertion order, which picks the successor when the
     * foreground work finishes; putting an existing id again keeps its old position.
     */
    public final LinkedHashMap notificationsById;
    public final WorkManagerImpl workManager;
    public final TaskExecutor taskExecutor;
    public final HashSet trackedWorkSpecs;
    public final HashMap workSpecsById;

    static {
        NO_FLAGS = 0;
        Logger.createTag("SystemFgDispatcher");
    }

    public ForegroundDispatcher(Context context) {
        this.context = context;
        Object obj = new Object();
        this.lock = obj;
        this.workManager = WorkManagerImpl.getInstance(context);
        TaskExecutor taskExecutor = this.workManager.getWorkTaskExecutor();
        this.taskExecutor = taskExecutor;
        this.currentForegroundWorkSpecId = null;
        this.notificationsById = new LinkedHashMap();
        this.trackedWorkSpecs = new HashSet();
        this.workSpecsById = new HashMap();
        this.constraintsTracker = new WorkConstraintsTracker(context, taskExecutor, this);
        // Registering here lets onExecutionFinished fire as soon as construction ends, until
        // destroy removes the listener.
        this.workManager.getProcessor().addExecutionListener(this);
    }

    /**
     * Packs a NotificationInfo into an ACTION_NOTIFY intent for SystemForegroundService, using the
     * same extra keys that handleNotify reads back.
     */
    public static Intent createNotifyIntent(Context context, String workSpecId, NotificationInfo notificationInfo) {
        Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", notificationInfo.id);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationInfo.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", notificationInfo.notification);
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    public static Intent createStartForegroundIntent(Context context, String workSpecId, NotificationInfo notificationInfo) {
        Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NOTIFICATION_ID", notificationInfo.id);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationInfo.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", notificationInfo.notification);
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    @Override
    public final void onAllConstraintsMet(ArrayList workSpecIds) {
    }

    public final void handleNotify(Intent intent) {
        int combinedServiceType = 0;
        // Missing int extras default to 0, so an intent with no foreground type never triggers the
        // type merge below.
        int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
        int foregroundServiceType = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        Notification notification = (Notification) intent.getParcelableExtra("KEY_NOTIFICATION");
        Logger.getInstance().debug();
        // Without a notification or an attached service, the intent is dropped and nothing is
        // recorded.
        if (notification == null || this.foregroundService == null) {
            return;
        }
        NotificationInfo notificationInfo = new NotificationInfo(notificationId, notification, foregroundServiceType);
        LinkedHashMap linkedHashMap = this.notificationsById;
        linkedHashMap.put(workSpecId, notificationInfo);
        // The first work to notify while no id is current takes the foreground with its own type
        // and notification.
        if (TextUtils.isEmpty(this.currentForegroundWorkSpecId)) {
            this.currentForegroundWorkSpecId = workSpecId;
            SystemForegroundService startingService = this.foregroundService;
            startingService.startForeground(notificationId, foregroundServiceType, notification);
            return;
        }
        SystemForegroundService systemForegroundService = this.foregroundService;
        // Later work is posted as an ordinary notification. The type merge runs only on API 29 or
        // higher and only for a non-zero type.
        systemForegroundService.notify(notificationId, notification);
        if (foregroundServiceType == 0 || Build.VERSION.SDK_INT < 29) {
            return;
        }
        // The foreground service must declare the union of all running types
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            combinedServiceType |= ((NotificationInfo) ((Map.Entry) it.next()).getValue()).foregroundServiceType;
        }
        // For example, stored types 1 and 8 give 9, and the current work's notification is
        // restarted in the foreground with that combined type instead of its own.
        NotificationInfo currentInfo = (NotificationInfo) linkedHashMap.get(this.currentForegroundWorkSpecId);
        if (currentInfo != null) {
            SystemForegroundService currentService = this.foregroundService;
            Notification currentNotification = currentInfo.notification;
            currentService.startForeground(currentInfo.id, combinedServiceType, currentNotification);
        }
    }

    @Override
    public final void onAllConstraintsNotMet(List workSpecs) {
        // An empty list returns at once; otherwise only work that the processor still reports as
        // running is stopped.
        if (workSpecs.isEmpty()) {
            return;
        }
        int size = workSpecs.size();
        // Each unmet work gets its own StopWorkRunnable, run on the task executor rather than inline.
        for (int i = 0; i < size; i++) {
            String workSpecId = ((WorkSpec) workSpecs.get(i)).id;
            Logger.getInstance().debug();
            WorkManagerImpl workManagerImpl = this.workManager;
            WorkSpec running = workManagerImpl.getProcessor().getRunningWorkSpec(workSpecId);
            // The stop token is built from the generational id of the spec the processor returns,
            // not from the spec in the list.
            if (running != null) workManagerImpl.getWorkTaskExecutor().executeOnTaskThread(new androidx.work.impl.utils.StopWorkRunnable(workManagerImpl.getProcessor(), new androidx.work.impl.StartStopToken(androidx.work.impl.model.WorkSpecKt.generationalId(running)), true));
        }
    }

    @Override
    public final void onExecutionFinished(String workSpecId, boolean isSuccessful) {
        // Tracked specs change under the lock, and the tracker gets the new set only when a spec
        // was actually removed; unknown ids leave it untouched.
        synchronized (this.lock) {
            WorkSpec workSpec = (WorkSpec) this.workSpecsById.remove(workSpecId);
            boolean removed = workSpec != null ? this.trackedWorkSpecs.remove(workSpec) : false;
            if (removed) {
                this.constraintsTracker.replace(this.trackedWorkSpecs);
            }
        }
        NotificationInfo notificationInfo = (NotificationInfo) this.notificationsById.remove(workSpecId);
        if (workSpecId.equals(this.currentForegroundWorkSpecId) && this.notificationsById.size() > 0) {
            // Promote the most recently added remaining work to the foreground
            Iterator it = this.notificationsById.entrySet().iterator();
            // The loop walks to the final entry, so with ids a, b and c stored in that order and a
            // finishing, c becomes current.
            Map.Entry next = (Map.Entry) it.next();
            while (it.hasNext()) {
                next = (Map.Entry) it.next();
            }
            this.currentForegroundWorkSpecId = (String) next.getKey();
            if (this.foregroundService != null) {
                NotificationInfo value = (NotificationInfo) next.getValue();
                SystemForegroundService systemForegroundService = this.foregroundService;
                int id = value.id;
                int serviceType = value.foregroundServiceType;
                Notification notification = value.notification;
                // The successor's notification moves into startForeground with its own type, and
                // then the notification under that id is cancelled.
                systemForegroundService.startForeground(id, serviceType, notification);
                SystemForegroundService nextService = this.foregroundService;
                int nextId = value.id;
                nextService.cancelNotification(nextId);
            }
        }
        SystemForegroundService systemForegroundService2 = this.foregroundService;
        // The finished work's own notification is cancelled last, and only if it had one and the
        // service is still attached.
        if (notificationInfo == null || systemForegroundService2 == null) {
            return;
        }
        Logger.getInstance().debug();
        int removedId = notificationInfo.id;
        systemForegroundService2.cancelNotification(removedId);
    }

    public final void destroy() {
        // Clearing the service first turns later notify intents into no-ops and keeps
        // onExecutionFinished away from the service. The tracker is reset under its lock, and the
        // listener is removed last.
        this.foregroundService = null;
        synchronized (this.lock) {
            this.constraintsTracker.reset();
        }
        this.workManager.getProcessor().removeExecutionListener(this);
    }
}
