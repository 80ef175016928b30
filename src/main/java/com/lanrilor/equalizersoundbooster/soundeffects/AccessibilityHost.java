/*
 * A plain mutable holder with no logic; both fields start null until other code fills them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Keeps the accessibility manager and the services it reports enabled (AccessibilityListener).
 */
public class AccessibilityHost {
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public java.util.List enabledServices;
}
