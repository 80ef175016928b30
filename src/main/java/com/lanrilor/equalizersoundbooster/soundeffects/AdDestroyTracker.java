package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad controller: its dispatcher, module views, heartbeat settings, OMID state, the ads it
 * holds and its launch. On a restart it waits until every shown ad and ad view is destroyed
 * (pendingDestroyCount back at zero) before it launches again. StateFlowFactory holds the one
 * instance.
 */
public final class AdDestroyTracker {
    /** Where launch metadata is posted; the tree configures none, so it stays null. */
    public static String launchMetadataUrl;

    public final MessageDispatcher dispatcher = new MessageDispatcher();
    public final ConcurrentHashMap<Integer, Object> moduleViews = dispatcher.modules;
    public final AdRegistry adRegistry = new AdRegistry();
    public final Heartbeat heartbeat = new Heartbeat();
    public final Settings settings = new Settings();
    public final ControllerLog logger = new ControllerLog();
    public final Storage storage = new Storage();
    public final LaunchHandler launchHandler = new LaunchHandler();
    public final ExecutorService webServices = Executors.newSingleThreadExecutor();
    public final DisplayMetrics2 deviceInfo = new DisplayMetrics2();
    /** Time a heartbeat may wait for its reply, in ms. */
    public long heartbeatInterval = 10000L;
    /** Time between heartbeats, in ms. */
    public long intervalMs = 30000L;
    public boolean paused;
    /** Set while the app's ad session is paused (SessionStateTask); a new session clears it. */
    public boolean sessionPaused;
    public boolean started;
    public boolean restarting;
    public boolean released;
    public boolean omidActivated;
    public Object omidPartner;
    public boolean useDictionaries;
    public String expectedSha1;
    public int pendingDestroyCount;
    public AdSession currentSession;
    /** The listener that rewarded ads' events go to (AdSdkBridge.setRewardListener). */
    public ActivityScopes rewardListener;

    public MessageDispatcher getDispatcher() {
        return this.dispatcher;
    }

    /** The dispatcher, as the handler of messages posted by the modules' pages. */
    public MessageDispatcher messageHandler() {
        return this.dispatcher;
    }

    public ControllerLog getLogger() {
        return this.logger;
    }

    public Storage getCoordinator() {
        return this.storage;
    }

    public AdRegistry getAdConfig() {
        return this.adRegistry;
    }

    public Settings getSettings() {
        return this.settings;
    }

    public AdRegistry getSessionRegistry() {
        return this.adRegistry;
    }

    /** Device and launch data: current(), getDisplayMetrics() and getLaunchInfo() are the same object. */
    public DisplayMetrics2 current() {
        return this.deviceInfo;
    }

    public DisplayMetrics2 getDisplayMetrics() {
        return this.deviceInfo;
    }

    public DisplayMetrics2 getLaunchInfo() {
        return this.deviceInfo;
    }

    /** After a heartbeat timeout: the running session is dropped and a restart begins. */
    public void resetSession() {
        this.currentSession = null;
        this.restarting = true;
    }

    /** Every ad of a restart is gone: the controller launches again. */
    public void onAdsDestroyed() {
        this.launchHandler.execute();
    }

    /** The downloaded controller did not match expectedSha1: the launch starts over. */
    public void retryDownload() {
        this.started = false;
        this.restarting = false;
        this.launchHandler.execute();
    }

    /** Stops the controller for good, e.g. after running out of memory. */
    public void release() {
        this.released = true;
        this.started = false;
        this.moduleViews.clear();
        this.webServices.shutdownNow();
    }

    /**
     * Containers, full-screen ads and ad views by ad session id, and the sessions whose ad sent
     * the user out of the app.
     */
    public static final class AdRegistry {
        public final HashMap<Object, AdContainerView> containers = new HashMap<>();
        public final ConcurrentHashMap<Object, Object> fullscreenAds = new ConcurrentHashMap<>();
        public final Map<Object, AdContainerView2> adViews = new ConcurrentHashMap<>();
        public final Set<String> redirectedSessions = ConcurrentHashMap.newKeySet();

        /**
         * A container message named a view id (or session) the registry does not hold: logged as
         * an error, with the message type.
         */
        public static void reportFailure(String messageType, String id) {
            StateFlowFactory.controller().getLogger().logMessage(0, 0, "Message '" + messageType + "' sent with invalid id: " + id, false);
        }

        public void reportRedirect(String adSessionId) {
            if (adSessionId != null) {
                this.redirectedSessions.add(adSessionId);
            }
        }

        /** Drops the session's container, full-screen ad and ad view. */
        public void clearSession(String adSessionId) {
            if (adSessionId == null) {
                return;
            }
            synchronized (this.containers) {
                this.containers.remove(adSessionId);
            }
            this.fullscreenAds.remove(adSessionId);
            this.adViews.remove(adSessionId);
        }
    }

    public static final class Heartbeat {
        public boolean enabled = true;
    }

    public static final class Settings {
        /** Accepts a downloaded controller whose SHA-1 does not match expectedSha1. */
        public static boolean ignoreSha1Mismatch;
        /** Whether launch metadata is posted (OmidAndPostTask mode 2); off until configured. */
        public boolean postEnabled;
    }

    /** Messages that are not printed at once wait until flush() prints them at debug level. */
    public static final class ControllerLog {
        private final ArrayList<String> pending = new ArrayList<>();

        public synchronized void logMessage(int module, int level, String message, boolean print) {
            if (print) {
                ServiceLocator.getInstance().getDispatcher().dispatch(module, level, message, true);
            } else {
                this.pending.add(message);
            }
        }

        public synchronized void flush() {
            for (String message : this.pending) {
                ServiceLocator.getInstance().getDispatcher().dispatch(0, 3, message, true);
            }
            this.pending.clear();
        }
    }

    /** The controller's files live under files/adc3; prepare() makes sure the folder exists. */
    public static final class Storage {
        public void prepare() {
            Context context = StateFlowFactory.currentContext;
            if (context != null) {
                new File(context.getFilesDir(), "adc3").mkdirs();
            }
        }
    }

    /** Starts the controller: it counts as started and no longer restarting. */
    public final class LaunchHandler {
        public void execute() {
            if (released) {
                return;
            }
            started = true;
            restarting = false;
        }
    }
}
