/*
 * Tracks an ad session's lifecycle. start resets the counters and marks the session as running.
 * pause and resume flip the paused flag and submit a SessionStateTask to the shared
 * AdRuntime.executor, and setActive chooses between the two. While the session is paused, the
 * timer's ScheduledExecutorService holds a SessionTimerTask that fires after sessionTimeout
 * milliseconds, and resume cancels it. A rejected submission is reported through
 * StringFormatter.reportEvent instead of being thrown.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SessionManager {

    public AdSessionHelper timer;
    public int pauseCount;
    public boolean started;

    public boolean active = true;
    /**
     * Starts true, so the first setActive(true) goes through resume and cancels any pending stop
     * task.
     */
    public boolean paused = true;
    public boolean wasPaused;
    public boolean wasStarted;
    public long startTime;
    /**
     * 1,800,000 ms is 30 minutes, the delay before a paused session's stop task runs.
     */
    public long sessionTimeout = 1800000L;
    public boolean sessionStarted = false;
    public boolean sessionEnded = false;

    /**
     * Schedules at most one stop task: if timer.config already holds a future, a repeated pause
     * keeps the earlier deadline instead of restarting it. Both the scheduler and the timeout are
     * read from the timer object.
     */
    public final void pause(final boolean ignorePause) {
        paused = true;
        AdSessionHelper adcTimer = timer;
        if (adcTimer.config == null) { // schedule a new session to stop
            try {
                adcTimer.config = ((ScheduledExecutorService) adcTimer.source).schedule(new SessionTimerTask(adcTimer, 0),
                        ((SessionManager) adcTimer.payload).sessionTimeout, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                StringFormatter.reportEvent(0, 0, "RejectedExecutionException when scheduling session stop " + e.toString(), true);
            }
        }

        // The last argument tells this pause task apart from the resume task, which passes 1.
        final SessionStateTask pauseRunnable = new SessionStateTask(this, ignorePause, 0);
        if (!AndroidUtils.tryExecute(AdRuntime.executor, pauseRunnable))
            StringFormatter.reportEvent(0, 0, "RejectedExecutionException on session pause.", true);
    }

    public final void resume(final boolean ignorePause) {
        paused = false;

        AdSessionHelper adcTimer = timer;
        // Cancels without interrupting, then clears config so the next pause schedules a fresh,
        // full timeout.
        if (adcTimer.config != null && !((ScheduledFuture) adcTimer.config).isCancelled()) {
            ((ScheduledFuture) adcTimer.config).cancel(false);
            adcTimer.config = null;
        }

        final SessionStateTask resumeRunnable = new SessionStateTask(this, ignorePause, 1);
        if (!AndroidUtils.tryExecute(AdRuntime.executor, resumeRunnable))
            StringFormatter.reportEvent(0, 0, "RejectedExecutionException on session resume.", true);
    }

    /**
     * Returns at once if the session is already started. Otherwise it clears the controller's
     * sessionPaused flag if it was left set, zeroes pauseCount and takes startTime from
     * uptimeMillis, a clock that does not advance during deep sleep.
     */
    public final void start(final boolean ignorePause) {
        AdDestroyTracker session = StateFlowFactory.controller();

        if (started)
            return;

        if (wasPaused) {
            session.sessionPaused = false;
            wasPaused = false;
        }

        pauseCount = 0;
        startTime = SystemClock.uptimeMillis();
        active = true;
        started = true;
        sessionStarted = true;
        sessionEnded = false;

        // Replaces a shut-down executor so that the tasks below, and later pause and resume calls,
        // can still be submitted.
        if (AdRuntime.executor.isShutdown())
            AdRuntime.executor = Executors.newSingleThreadExecutor();

        // With ignorePause set, sends SessionInfo.on_start with a new random id and, only when
        // module 1 is a WebViewOwner, queues a controller update on the executor.
        if (ignorePause) {
            AdParams msg = new AdParams();
            CoroutineLauncher.putString(msg, "id", AndroidUtils.randomUuid());
            new AdMessage(1, msg, "SessionInfo.on_start").send();
            AdModule module = (AdModule) StateFlowFactory.controller().getDispatcher().modules.get(1);
            WebViewOwner controller;
            if (module instanceof WebViewOwner) {
                controller = (WebViewOwner) module;
            } else {
                controller = null;
            }
            if (controller != null) {
                CommandRunnable r = new CommandRunnable(controller, false, session, 4);
                if (!AndroidUtils.tryExecute(AdRuntime.executor, r))
                    StringFormatter.reportEvent(0, 0, "RejectedExecutionException on controller update.", true);
            }
        }
        session.getDispatcher().update();
        ((HashSet) SessionRegistry.getInstance().entries).clear();
    }

    /**
     * Switches state only when the request differs from paused. For example, with paused false,
     * setActive(false) calls pause(false), and a second setActive(false) then finds paused true
     * and does nothing. The field is stored after any transition.
     */
    public final void setActive(boolean active) {
        if (active && paused) {
            resume(false);
        } else if (!active && !paused) {
            pause(false);
        }

        this.active = active;
    }
}
