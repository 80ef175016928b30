/*
 * Thin wrappers over ViewCompat for adding, removing and announcing accessibility actions, exposed
 * to Java as plain static methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * Accessibility-action bookkeeping on views, over ViewCompat.
 */
object ViewCompatState {
    @JvmStatic
    fun removeAccessibilityAction(actionId: Int, view: View) {
        // The arguments come in the reverse of ViewCompat's order, with the action id first.
        ViewCompat.removeAccessibilityAction(view, actionId)
    }

    @JvmStatic
    fun addAccessibilityAction(view: View, action: AccessibilityActionCompat, label: CharSequence?, command: AccessibilityViewCommand?) {
        // Replaces any action that has the same id; when label and command are both null,
        // ViewCompat removes that action instead.
        ViewCompat.replaceAccessibilityAction(view, action, label, command)
    }

    /** Tells accessibility services, when any run, that the view's state changed. */
    @JvmStatic
    fun clearAccessibilityActionState(changeType: Int, view: View) {
        val manager = view.context.getSystemService(AccessibilityManager::class.java)
        // With no manager or no enabled service, nothing is sent; a view with no parent is skipped
        // as well.
        if (manager != null && manager.isEnabled) {
            view.parent?.notifySubtreeAccessibilityStateChanged(view, view, changeType)
        }
    }
}
