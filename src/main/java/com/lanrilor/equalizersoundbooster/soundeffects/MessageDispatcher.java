/*
 * Incoming messages, passed in directly or rebuilt from params by handle, go synchronously to
 * every listener of their type. Outgoing ones stay in a list until update lets each module pull
 * its own. The listeners map and the outgoing list are each locked on themselves, while modules is
 * a concurrent map read without a lock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The ad controller's message hub. Native code registers listeners by message type; messages
 * arriving from a module are handed to them. Messages sent by native code wait in outgoing until
 * their module takes them. Changes to listeners are made while holding the listeners map's lock.
 * Messages for native code may also wait in pendingMessages, which a worker (MessageQueueRunnable
 * mode 0) drains while workerRunning.
 */
public final class MessageDispatcher {
    /**
     * Listeners are kept per type in registration order; the values are typed Object, so dispatch
     * casts each one to ResultListener.
     */
    public final HashMap<String, ArrayList<Object>> listeners = new HashMap<>();
    public final ArrayList<AdMessage> outgoing = new ArrayList<>();
    /** The controller's module views by module id (also the controller's moduleViews). */
    public final ConcurrentHashMap<Integer, Object> modules = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<AdMessage> pendingMessages = new LinkedBlockingQueue<>();
    public boolean workerRunning;
    /** A task scheduled for the dispatcher; cancelled once the controller is no longer running. */
    public Future<?> pendingTask;

    /** The dispatcher is active while its controller runs (started and not released). */
    public boolean isActive() {
        // Reads global state rather than any field of this dispatcher, so all dispatchers get the
        // same answer.
        return StateFlowFactory.isActive();
    }

    /** Hands a message taken from pendingMessages to the listeners of its type. */
    public static void dispatch(MessageDispatcher dispatcher, AdMessage message) {
        dispatcher.dispatch(message);
    }

    public void addListener(String type, ResultListener listener) {
        synchronized (this.listeners) {
            ArrayList<Object> list = this.listeners.get(type);
            // The first listener for a type creates its list and later ones append. The same
            // listener added twice is called twice.
            if (list == null) {
                list = new ArrayList<>();
                this.listeners.put(type, list);
            }
            list.add(listener);
        }
    }

    public void send(AdMessage message) {
        // Locks on outgoing itself, the same lock removeModule takes, so a purge never overlaps an
        // add.
        synchronized (this.outgoing) {
            this.outgoing.add(message);
        }
    }

    /** A message from a module goes to every listener of its type, in the order they were added. */
    public void dispatch(AdMessage message) {
        ArrayList<Object> copy;
        synchronized (this.listeners) {
            ArrayList<Object> list = this.listeners.get(message.type);
            if (list == null) {
                return;
            }
            // Copying under the lock and calling outside it keeps the lock short. Adding listeners
            // on other threads never waits for a slow listener, and a listener registered during
            // delivery gets only later messages.
            copy = new ArrayList<>(list);
        }
        for (Object listener : copy) {
            ((ResultListener) listener).onResult(message);
        }
    }

    /**
     * A message posted by a module's page: its params carry the type as "m_type" and the module
     * id as "module_id" (the keys the controller's own messages use); it goes to the listeners of
     * its type.
     */
    public void handle(AdParams params) {
        // Wraps the params in a new AdMessage and delivers it on the calling thread before
        // returning.
        dispatch(new AdMessage(params.getIntOrZero("module_id"), params, params.getStringOrEmpty("m_type")));
    }

    /** Each module takes its waiting messages from outgoing now. */
    public void update() {
        for (Object module : this.modules.values()) {
            // Only entries that are AdModule instances are updated; any other view in modules is
            // skipped.
            if (module instanceof AdModule) {
                ((AdModule) module).update();
            }
        }
    }

    /** Drops the messages still waiting for the module that is going away. */
    public void removeModule(int moduleId) {
        synchronized (this.outgoing) {
            Iterator<AdMessage> it = this.outgoing.iterator();
            while (it.hasNext()) {
                // Matches on containerId: removing module 3 drops every queued message with
                // containerId 3 and keeps the rest in order.
                if (it.next().containerId == moduleId) {
                    it.remove();
                }
            }
        }
    }
}
