/*
 * Tracks whether the app is in the foreground by listening to activity start and stop callbacks,
 * and behaves in one of three ways chosen by mode. In mode 0 the flag means backgrounded. A change
 * pushes "foregrounded" or "backgrounded" into each pending session's web view, and it starts or
 * cancels AdSessionWalker. In the other modes the flag means foreground, and a change goes to
 * onStateChanged and then to a mode-specific listener. Notifications happen only while registered;
 * the flag is updated either way.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared instance that runs in mode 0, the web view and session mode.
     */
    public static final ForegroundMonitor DEFAULT = new ForegroundMonitor(0);
    public final int mode;
    /**
     * Its type depends on mode: SessionStateListener in mode 0, ForegroundListener in mode 1 and
     * ProcessStateListener otherwise; in mode 0 it is only null-checked.
     */
    public Object listener;
    public boolean foreground;
    /**
     * While false, state changes are still recorded in foreground but nothing is notified.
     */
    public boolean registered;

    public ForegroundMonitor(int mode) {
        this.mode = mode;
    }

    private void notifyForegroundChanged(boolean value) {
    }

    private void notifyBackgroundChanged(boolean value) {
    }

    public void setForeground(boolean value) {
        // Only a real change does anything, so repeated calls with the same value are ignored.
        if (this.foreground != value) {
            this.foreground = value;
            if (this.registered) {
                notifyWebViewsState();
                if (((SessionStateListener) this.listener) != null) {
                    // False means foregrounded in mode 0, so the walker starts; true cancels the
                    // pending walk runnable and clears the shared handler field.
                    if (!value) {
                        AdSessionWalker.start();
                    } else {
                        Handler handler = AdSessionWalker.handler;
                        if (handler != null) {
                            handler.removeCallbacks(AdSessionWalker.walkRunnable);
                            AdSessionWalker.handler = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty here; in modes 1 and above it runs before the listener, and because the class is not
     * final it can be overridden.
     */
    public void onStateChanged(boolean newState) {
    }

    public void notifyWebViewsState() {
        // In mode 0 the flag holds the backgrounded state
        boolean backgrounded = this.foreground;

        // Iterates a read-only view of the pending sessions and skips any whose primary web view
        // reference is empty.
        Collection adSessions = Collections.unmodifiableCollection(EventQueue.instance.pendingItems);
        for (Iterator it = adSessions.iterator(); it.hasNext(); ) {

            AdBridge adSession = (AdBridge) it.next();
            AdSessionHolder adSessionFacade = adSession.sessionHolder;
            if (((ScriptBridge) adSessionFacade.primaryWebView).get() != null) {
                String state = !backgrounded ? "foregrounded" : "backgrounded";
                JsBridge.call(adSessionFacade.getWebView(), "setState", state);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0: {
                // In mode 0, an activity starting means the app is not backgrounded.
                setForeground(false);
                break;
            }
            case 1: {
                // Only the first start after being not foreground flips the flag and notifies;
                // later starts change nothing.
                if (!this.foreground) {
                    this.foreground = true;
                    if (this.registered) {
                        onStateChanged(true);
                        ForegroundListener listener = (ForegroundListener) this.listener;
                        if (listener != null) {
                            listener.onForegroundChanged(this.foreground);
                        }
                    }
                }
                break;
            }
            default: {
                if (!this.foreground) {
                    this.foreground = true;
                    if (this.registered) {
                        onStateChanged(true);
                        ProcessStateListener listener2 = (ProcessStateListener) this.listener;
                        if (listener2 != null) {
                            listener2.onProcessStateChanged(this.foreground);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean newState;
        switch (this.mode) {
            case 0: {
                // In mode 0, the app counts as backgrounded only when the process importance is
                // not foreground and no started session's view has window focus; for example,
                // foreground importance gives false even if no view has focus.
                ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo);
                // Any importance other than foreground counts as not visible.
                boolean notVisible = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                boolean noWindowFocus = true;
                Collection adSessions = Collections.unmodifiableCollection(EventQueue.instance.listeners);
                for (Iterator it = adSessions.iterator(); it.hasNext(); ) {
                    AdBridge adSessionImpl = (AdBridge) it.next();
                    if (adSessionImpl.isStarted()) {
                        View view = (View) adSessionImpl.viewRef.get();
                        if (view != null && view.hasWindowFocus()) {
                            noWindowFocus = false;
                        }
                    }
                }
                setForeground(notVisible && noWindowFocus);
                break;
            }
            case 1: {
                ActivityManager.RunningAppProcessInfo appProcessInfo2 = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo2);
                // 100 is the IMPORTANCE_FOREGROUND value used in mode 0, and isForeground returns
                // false, so newState equals importance == 100.
                if (appProcessInfo2.importance != 100 && !isForeground()) {
                    newState = false;
                } else {
                    newState = true;
                }
                if (this.foreground != newState) {
                    this.foreground = newState;
                    if (this.registered) {
                        onStateChanged(newState);
                        ForegroundListener listener = (ForegroundListener) this.listener;
                        if (listener != null) {
                            listener.onForegroundChanged(this.foreground);
                        }
                    }
                }
                break;
            }
            default: {
                ActivityManager.RunningAppProcessInfo appProcessInfo3 = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo3);
                if (appProcessInfo3.importance != 100 && !isForeground()) {
                    newState = false;
                } else {
                    newState = true;
                }
                if (this.foreground != newState) {
                    this.foreground = newState;
                    if (this.registered) {
                        onStateChanged(newState);
                        ProcessStateListener listener2 = (ProcessStateListener) this.listener;
                        if (listener2 != null) {
                            listener2.onProcessStateChanged(this.foreground);
                        }
                    }
                }
                break;
            }
        }
    }

    private final void onPreCreate(Activity activity, Bundle bundle) {
    }

    /**
     * Returns false in every mode, so stop handling depends on the process importance alone.
     */
    public boolean isForeground() {
        switch (this.mode) {
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private final void onPostCreate(Activity activity, Bundle bundle) {
    }

    private final void onPreSaveInstanceState(Activity activity, Bundle bundle) {
    }

    private final void onPreResume(Activity activity) {
    }

    private final void onPostResume(Activity activity) {
    }

    private final void onPrePause(Activity activity) {
    }

    private final void onPostPause(Activity activity) {
    }

    private final void onPreStop(Activity activity) {
    }

    private final void onPostStop(Activity activity) {
    }

    private final void onPreDestroy(Activity activity) {
    }

    private final void onPostDestroy(Activity activity) {
    }

    private final void onPostStart(Activity activity) {
    }

    private final void onPostSaveInstanceState(Activity activity, Bundle bundle) {
    }

    private final void onPreStart(Activity activity, Bundle bundle) {
    }

    private final void onPostStartBundle(Activity activity, Bundle bundle) {
    }
}
