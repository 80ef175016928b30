/*
 * Keeps the host's cached list of enabled accessibility services in step with the system's
 * accessibility state. The list is refilled when accessibility turns on and emptied when it turns
 * off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHost host;

    public AccessibilityListener(AccessibilityHost accessibilityHost) {
        this.host = accessibilityHost;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // The -1 mask asks for services of every feedback type. When accessibility is disabled,
        // the list is replaced with an empty one rather than queried, so no entries from before
        // remain.
        host.enabledServices = enabled ? host.accessibilityManager.getEnabledAccessibilityServiceList(-1) : kotlin.collections.CollectionsKt.emptyList();
    }
}
