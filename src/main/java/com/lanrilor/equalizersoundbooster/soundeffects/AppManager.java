/*
 * Puts three unrelated uses of the same three fields behind different constructors. The int
 * constructor either registers an Alert.show handler (mode 3) or sets store to a MutableScatterMap
 * of focus nodes and callbacks to a vector of pending Function0s, and commitTransaction and
 * runCallbacks read those. The Context constructor, reached through getInstance, puts a
 * connectivity monitor into store and a HashSet into callbacks for startNetworkMonitor. The static
 * helpers and startNetworkMonitor cast the fields to the form they expect, so calling one on an
 * instance built another way throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class AppManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile AppManager instance;
    public Object store;
    public Object callbacks;
    /**
     * In the focus form both static helpers reset it to false; in the monitor form it becomes true
     * only once the network callback has registered.
     */
    public boolean dispatching;

    public AppManager(int mode) {
        switch (mode) {
            // Mode 3 leaves store and callbacks null.
            case 3:
                StateFlowFactory.register("Alert.show", new DispatchingCallback(this, 1));
                return;
            default:
                long[] emptyMasks = androidx.collection.ScatterMapKt.EmptyGroup;
                this.store = new MutableScatterMap();
                this.callbacks = new MutableVector(new Function0[16], 0);
        }
    }

    /**
     * Builds the monitor and its network callback but registers nothing; startNetworkMonitor does
     * that.
     */
    public AppManager(Context context) {
        this.callbacks = new HashSet();
        ContextHolder contextProvider = new ContextHolder(context);
        SingletonProvider manager = new SingletonProvider(contextProvider);
        ConnectivityDispatcher listener = new ConnectivityDispatcher(this);
        MapCacheSnapshotter monitor = new MapCacheSnapshotter();
        NetworkCallback networkCallback = new NetworkCallback(monitor);
        monitor.networkCallback = networkCallback;
        monitor.manager = manager;
        monitor.listener = listener;
        this.store = monitor;
    }

    public AppManager(boolean dispatching, Float store, Object callbacks) {
        this.dispatching = dispatching;
        this.store = store;
        this.callbacks = callbacks;
    }

    /**
     * Walks every occupied key of the scatter map and copies each node's recorded FocusStateImpl
     * into its committedFocusState field. It then clears the map, the flag and the pending
     * callbacks without running them, unlike runCallbacks. A key whose record is null throws
     * IllegalStateException.
     */
    public static final void commitTransaction(AppManager manager) {
        MutableScatterMap table = (MutableScatterMap) manager.store;
        Object[] slots = table.keys;
        long[] control = table.metadata;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long word = control[group];
                int slotCount;
                // Skip control words whose slots are all empty
                if ((word & ~word << 7 & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group covers 8 slots except the last: there ~(group - lastGroup) is
                    // -1, the shift gives 1, slotCount is 7, and the loop stops after that group.
                    slotCount = 8 - (~(group - lastGroup) >>> 31);

                    for (int slot = 0; slot < slotCount; ++slot) {
                        // A low control byte under 128 marks an occupied slot; shifting the word
                        // by 8 brings the next slot's byte down.
                        if ((255L & word) < 128L) {
                            // Group 2, slot 3 maps to key index 19.
                            int slotIndex = (group << 3) + slot;
                            FocusTargetNode node = (FocusTargetNode) slots[slotIndex];
                            // Throws NullPointerException for a null key before the lookup.
                            node.getClass();
                            FocusStateImpl record = (FocusStateImpl) ((MutableScatterMap) manager.store).get(node);
                            if (record == null) {
                                androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("committing a node that was not updated in the current transaction");
                                throw null;
                            }

                            PrivateFields.set(node, "committedFocusState", record);
                        }

                        word >>= 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }
        }

        table.clear();
        manager.dispatching = false;
        ((MutableVector) manager.callbacks).clear();
    }

    /**
     * Uses the application context so the singleton does not keep an activity alive.
     */
    public static AppManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Clears the map and the flag, then invokes the queued callbacks in insertion order. The size
     * is read once, so callbacks added while the loop runs are not invoked and are dropped by the
     * final clear.
     */
    public static final void runCallbacks(AppManager manager) {
        ((MutableScatterMap) manager.store).clear();
        manager.dispatching = false;
        MutableVector list = (MutableVector) manager.callbacks;
        int size = list.getSize();
        if (size > 0) {
            Object[] items = list.content;
            int index = 0;

            do {
                ((Function0) items[index]).invoke();
                ++index;
            } while (index < size);
        }

        list.clear();
    }

    /**
     * Does nothing when no current context is set. The negative button is added only when its text
     * is non-empty, and building and showing the dialog is handed to a runnable posted to the main
     * thread.
     */
    public void showAlert(AdMessage message) {
        Context context = StateFlowFactory.currentContext;
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        AdParams data = message.params;
        String text = data.getStringOrEmpty("message");
        String title = data.getStringOrEmpty("title");
        String positive = data.getStringOrEmpty("positive");
        String negative = data.getStringOrEmpty("negative");
        builder.setMessage(text);
        builder.setTitle(title);
        DialogChoiceListener positiveListener = new DialogChoiceListener(this, message, 0);
        builder.setPositiveButton(positive, positiveListener);
        if (!negative.equals("")) {
            DialogChoiceListener negativeListener = new DialogChoiceListener(this, message, 1);
            builder.setNegativeButton(negative, negativeListener);
        }

        DialogCancelListener cancelListener = new DialogCancelListener(1, this, message);
        builder.setOnCancelListener(cancelListener);
        CommandRunnable showCommand = new CommandRunnable(2, this, builder);
        AndroidUtils.runOnMainThread(showCommand);
    }

    /**
     * Runs only when the callback is not yet registered and at least one listener is held. It
     * records whether an active network exists, then registers the default network callback. If
     * that throws, dispatching stays false and a later call tries again.
     */
    public void startNetworkMonitor() {
        if (!this.dispatching && !((HashSet) this.callbacks).isEmpty()) {
            MapCacheSnapshotter monitor = (MapCacheSnapshotter) this.store;
            SingletonProvider manager = (SingletonProvider) monitor.manager;
            Network activeNetwork = ((ConnectivityManager) manager.getConnectivityManager()).getActiveNetwork();
            boolean registered = false;
            monitor.hasNetwork = activeNetwork != null;
            try {
                ((ConnectivityManager) manager.getConnectivityManager()).registerDefaultNetworkCallback((NetworkCallback) monitor.networkCallback);
                registered = true;
            } catch (RuntimeException e) {
                Log.isLoggable("ConnectivityMonitor", 5);
            }

            this.dispatching = registered;
        }
    }
}
