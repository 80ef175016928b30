/*
 * Click listener for close and back buttons, where one int kind picks both the action and how
 * target is cast. Kind 1 ignores target and works from the clicked view's parent. Kinds 4, 6 and 7
 * cast target to the matching screen or dialog holder, and a mismatched target throws
 * ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Close buttons; kind picks the target: 1 is an ad view's close button, which asks the ad
 * controller to close the ad of the container it sits in; 4 is a screen's back button, which goes
 * back as the system back key does; 6 and 7 close the shake and sleep-timer dialogs.
 */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other kind matches no branch, so the click does nothing.
        when (kind) {
            1 -> {
                // A null view, or a view whose parent is not an AdContainerView, ends the click
                // silently.
                val container = v?.parent as? AdContainerView ?: return
                val params = AdParams()
                CoroutineLauncher.putString(params, "id", container.surfaceId)
                // The close request goes to the container's owner and carries the container's
                // surface id under "id".
                AdMessage(container.ownerId, params, "AdSession.on_request_close").send()
            }
            4 -> (target as Activity).onBackPressed()
            6 -> (target as ShakeDialogState).dialog.dismiss()
            7 -> ((target as BoundarySettingBinding).activities as Dialog).dismiss()
        }
    }
}
