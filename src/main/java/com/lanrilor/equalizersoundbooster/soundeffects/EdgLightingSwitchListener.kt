/*
 * Handles two switches on an EdgLightingActivity, the behaviour chosen by the mode given at
 * construction. Mode 0 shows or hides the LED view, saves the choice under "show_marquee_view" and
 * updates the overlay. Any other mode controls music dance and acts only on user presses: it
 * enables dance only when RECORD_AUDIO is granted, and otherwise resets the switch and starts the
 * activity's permission flow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.CompoundButton
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

class EdgLightingSwitchListener(activity: EdgLightingActivity, mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    val activity: EdgLightingActivity
    val mode = mode

    init {
        this.activity = activity
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (this.mode) {
            0 -> {
                // 8 and 0 are View.GONE and View.VISIBLE, so unchecking the switch hides the LED
                // view.
                this.activity.getLedView().setVisibility(if (!isChecked) 8 else 0)
                PreferenceUtils.putBoolean("show_marquee_view", isChecked)
                this.activity.updateOverlay(isChecked)
            }
            else -> if (compoundButton.isPressed) {
                if (isChecked) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                        MusicDanceState.danceEnabled = true
                        PreferenceUtils.putBoolean("k_music_dance", true)
                        MainActivity.activityInstance?.onResume()
                        return
                    } else {
                        // Without the recording permission the switch is reset until it is granted
                        (activity.binding!! as ActivityEdgLightingBinding).danceSwitch.setChecked(false)
                        if (activity.hasRecordPermission()) {
                            activity.requestNotificationPermission()
                            activity.applyMusicDance()
                        } else {
                            activity.requestRecordPermission()
                        }
                    }
                } else {
                    MusicDanceState.danceEnabled = false
                    PreferenceUtils.putBoolean("k_music_dance", false)
                }
            }
        }
    }
}
