/*
 * Process-wide singleton that follows the current activity through activity lifecycle callbacks
 * and decides when an app open ad goes on screen. Four AppOpenAd slots (pending, resume, default,
 * splash) each have a load timestamp, and an ad counts as usable only while it is non-null and
 * under four hours old. Resuming any activity other than the ads SDK's AdActivity calls
 * showAd(false), which signals an ad request when no usable ad is held and the user has not
 * purchased. The ON_START handler is gated by several flags and an exclusion list. When they allow
 * it, it shows a loading dialog and then displays the default, resume or pending ad, in that
 * priority, with an AppOpenAdCallback that clears the slot afterwards.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class AppOpenManager2 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Created lazily by getInstance; volatile so that the reference written under the class lock
     * is visible to every thread.
     */
    public static volatile AppOpenManager2 instance;

    /**
     * Static, so one flag is shared by the manager and every callback: it is true from
     * onAdShowedFullScreenContent until dismissal or a failed show, and it blocks both new loads
     * and new shows.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd pendingAd = null;

    public AppOpenAd resumeAd = null;

    public AppOpenAd defaultAd = null;

    public AppOpenAd splashAd = null;

    /**
     * Load times are epoch milliseconds compared by isAdFresh; a value of 0 means the slot was
     * never loaded and always reads as stale.
     */
    public long pendingAdLoadTime = 0;

    public long resumeAdLoadTime = 0;

    public long defaultAdLoadTime = 0;

    public long splashAdLoadTime = 0;

    public final boolean enabled = false;

    /**
     * appOpenEnabled and suppressed gate onResume; skipNextShow makes the next ON_START return
     * after clearing itself; isLoadingAd keeps showAd from starting a second request while one is
     * in progress.
     */
    public boolean appOpenEnabled = true;
    public boolean suppressed = false;
    public boolean skipNextShow = false;
    public boolean isLoadingAd = false;
    /**
     * The most recently started or resumed activity; it is set to null when any activity is
     * destroyed, so it can be null even while another activity is visible.
     */
    public Activity currentActivity;

    /**
     * Dialog shown just before an ad is displayed; onResume replaces it on each attempt.
     */
    public LoadingDialog loadingDialog = null;

    // Activities on which the app open ad is never shown.
    public final ArrayList excludedActivities;

    /**
     * The exclusion list starts empty, and onResume casts each element to Class.
     */
    public AppOpenManager2() {
        new AutoHideRunnable(this, 5);
        excludedActivities = new ArrayList<>();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized AppOpenManager2 getInstance() {
        if (instance == null) {
            instance = new AppOpenManager2();
        }
        return instance;
    }

    // An ad counts as fresh for four hours after it was loaded.
    public static boolean isAdFresh(long baseTime) {
        long now = new Date().getTime();
        long ageInMillis = now - baseTime;
        long fourHoursInMillis = 3600000 * 4;
        // Example: an ad loaded at time t and checked at t plus 3h59m has an age of 14,340,000 ms,
        // which is below 14,400,000, so it is fresh; a base time of 0 gives an age equal to the
        // current time, so it is stale.
        return ageInMillis < fourHoursInMillis;
    }

    /**
     * Uses splashAd and splashAdLoadTime when isSplashAd is true, otherwise resumeAd and
     * resumeAdLoadTime; it returns true only if the chosen ad is non-null and fresh.
     */
    public final boolean isAdAvailable(boolean isSplashAd) {
        boolean notAd = isAdFresh(isSplashAd ? splashAdLoadTime : resumeAdLoadTime);
        return ((isSplashAd ? splashAd != null : resumeAd != null)) && notAd;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden; any exception from dismiss is
     * printed and swallowed.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Enters the load path unless isAdAvailableFresh, isAdValid and isAdAvailable all pass for the
     * chosen kind of ad.
     */
    public final void showAd(boolean isSplashAd) {
        if (!isAdAvailableFresh(isSplashAd) || !isAdValid(isSplashAd) || !isAdAvailable(isSplashAd)) {
            // No load is attempted for a purchaser, when there is no activity, or while an ad is
            // on screen.
            if (currentActivity != null && !PurchaseManager.getInstance().isPurchased) {
                if (!isShowingAd) {
                    AppOpenRefreshCallback refreshCallback = new AppOpenRefreshCallback(this, isSplashAd);
                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, isSplashAd);
                    AppOpenTimedCallback timedCallback = new AppOpenTimedCallback(this, isSplashAd);
                    // A new request is needed when the pending slot is empty, or when its ad (the
                    // splash ad, for splash calls) is older than four hours.
                    if (pendingAd == null || !isAdFresh(isSplashAd ? splashAdLoadTime : pendingAdLoadTime)) {
                        if (!isLoadingAd) {
                            isLoadingAd = true;
                            AdLoadListener.onAdRequest(null, null, AdFormat4.APP_OPEN);
                            throw null;
                        }
                    }
                }

                // Warn with a notification when a test ad unit id is configured.
                List<String> testAdIds = Arrays.asList(currentActivity.getResources().getStringArray(R.array.list_id_test));
                if (testAdIds.contains(null)) {
                    Activity context = currentActivity;
                    // The same channel id is used for the builder and for the channel created
                    // below; they must match for the notification to appear on Android 8 and
                    // later.
                    String channelId = "warning_ads";

                    androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);

                    String message = ("Found test ad id").trim();
                    builder.setContentTitle(message);

                    String contactText = isSplashAd ? "Splash Ads: " : HashHelper.concat("AppResume Ads: ", null);
                    builder.setContentText(contactText);

                    builder.setSmallIcon(R.drawable.ic_warning);
                    Notification notification = builder.build();

                    androidx.core.app.NotificationManagerCompat notificationManagerCompat = androidx.core.app.NotificationManagerCompat.from(context);
                    // Auto-cancel removes the notification when the user taps it.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    // Creating a channel that already exists does not duplicate it, so this runs
                    // again on every warning.
                    notificationManagerCompat.createNotificationChannel(new NotificationChannel(channelId, "Warning Ads", NotificationManager.IMPORTANCE_LOW));
                    // Notification id 0 is used for splash and 1 for resume, so each kind replaces
                    // only its own earlier warning.
                    notificationManagerCompat.notify(!isSplashAd ? 1 : 0, notification);
                }
            }
        }
    }

    /**
     * Same test as isAdAvailable, but for the non-splash case it checks defaultAd and
     * defaultAdLoadTime.
     */
    public final boolean isAdAvailableFresh(boolean isSplashAd) {
        boolean notAd = isAdFresh(isSplashAd ? splashAdLoadTime : defaultAdLoadTime);
        return ((isSplashAd ? splashAd != null : defaultAd != null)) && notAd;
    }

    /**
     * The returned value is true only for a fresh, non-null splash ad when isSplashAd is true, and
     * false whenever isSplashAd is false.
     */
    public final boolean isAdValid(boolean isSplashAd) {
        boolean notAd = isAdFresh(isSplashAd ? splashAdLoadTime : pendingAdLoadTime);
        if (pendingAd != null) {
            throw null;
        }
        return isSplashAd && splashAd != null && notAd;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even of an activity that is not current, so later code sees null
        // until the next start or resume.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {

        // The activity is recorded before showAd runs so that the load path has an activity to
        // work with.
        currentActivity = activity;
        Objects.toString(activity);

        // Compared by class name to skip the ads SDK's own AdActivity, so returning from a shown
        // ad does not trigger another load.
        if (!activity.getClass().getName().equals(AdActivity.class.getName())) {
            showAd(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start also records the activity, which covers the gap before onActivityResumed.
        currentActivity = activity;
        Objects.toString(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Fires on the ON_START event of the lifecycle this observer is added to, not on each activity
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (this.enabled && currentActivity != null && this.appOpenEnabled && !this.suppressed) {
            // skipNextShow holds back exactly one ON_START and is then reset, so the next one goes
            // ahead normally.
            if (this.skipNextShow) {
                this.skipNextShow = false;
                return;
            }
            // An activity is excluded by matching its fully qualified class name.
            for (Object clazz : this.excludedActivities) {
                if (((Class) clazz).getName().equals(this.currentActivity.getClass().getName())) {
                    return;
                }
            }
            if (this.currentActivity != null && !PurchaseManager.getInstance().isPurchased) {
                androidx.lifecycle.LifecycleOwner lifecycleHolder = androidx.lifecycle.ProcessLifecycleOwner.get();
                Objects.toString(lifecycleHolder.getLifecycle().getCurrentState());
                Lifecycle lifecycleRegistry = lifecycleHolder.getLifecycle();
                // The whole process must be at least STARTED, so no show is tried in the
                // background or while another ad is on screen.
                if (!lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED) || isShowingAd) {
                    return;
                }
                // Freshness is checked for the same slot that is shown below, in the priority
                // default, then resume, then pending.
                boolean passedFreshAd;
                if (defaultAd != null) {
                    passedFreshAd = isAdAvailableFresh(false);
                } else if (resumeAd != null) {
                    passedFreshAd = isAdAvailable(false);
                } else {
                    passedFreshAd = isAdValid(false);
                }
                // The attempt ends if any check fails; the purchase and lifecycle checks repeat
                // the ones above.
                if (!passedFreshAd || currentActivity == null || PurchaseManager.getInstance().isPurchased || !appOpenEnabled
                        || !lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        || pendingAd == null && resumeAd == null && defaultAd == null) {
                    return;
                }
                try {
                    // Any earlier dialog is closed before a new one is created, so loadingDialog
                    // holds only the newest one.
                    dismissLoadingDialog();
                    loadingDialog = new LoadingDialog(currentActivity, 1);
                    try {
                        loadingDialog.show();
                    } catch (Exception e) {
                        // If the dialog cannot be shown, the ad is not shown either.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The index handed to AppOpenAdCallback (2, 0 or 1) tells the callback which slot
                // to clear once this ad shows or ends.
                if (defaultAd != null) {
                    defaultAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 2));
                    defaultAd.show(currentActivity);
                } else if (resumeAd != null) {
                    resumeAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 0));
                    resumeAd.show(currentActivity);
                } else if (pendingAd != null) {
                    pendingAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 1));
                    pendingAd.show(currentActivity);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }
}
