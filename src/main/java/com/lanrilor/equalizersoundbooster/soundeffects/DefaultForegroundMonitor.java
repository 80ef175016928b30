/*
 * Foreground monitor with id 2 that reads and broadcasts app visibility through the shared
 * Registry. isForeground scans the registry's listeners and reports true once any of their views
 * has window focus. onStateChanged walks the registry's items instead and sends each one that has
 * a web view a setState call with the new state and its session id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class DefaultForegroundMonitor extends ForegroundMonitor {
    public static final DefaultForegroundMonitor INSTANCE = new DefaultForegroundMonitor(2);

    public DefaultForegroundMonitor(int id) {
        super(id);
    }

    @Override
    public final boolean isForeground() {
        // Iterates a read-only view, so this loop cannot change the listeners collection. A null
        // view, or one without focus, is skipped.
        for (Iterator iterator = Collections.unmodifiableCollection(Registry.INSTANCE.listeners).iterator(); iterator.hasNext();) {
            AdBridge target = (AdBridge) iterator.next();
            View view = (View) target.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onStateChanged(boolean foregrounded) {
        for (Iterator iterator = Collections.unmodifiableCollection(Registry.INSTANCE.items).iterator(); iterator.hasNext();) {
            AdBridge target = (AdBridge) iterator.next();
            AdSessionHolder session = target.sessionHolder;
            // Items whose session has no web view get no message. The web view is fetched again
            // for the call.
            if (session.getWebView() != null) {
                String state = foregrounded ? "foregrounded" : "backgrounded";
                JsBridge.call(session.getWebView(), "setState", state, target.sessionId);
            }
        }
    }
}
