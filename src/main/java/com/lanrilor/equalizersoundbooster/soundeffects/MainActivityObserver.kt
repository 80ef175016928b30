/*
 * Type 0 casts the value to Boolean and forwards it to notificationEqSwitch; any other type casts
 * it to String for setOnVolumeClickLiveData. A mismatched value throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

class MainActivityObserver(
    val activity: MainActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                activity.equalizerViewModel.value.notificationEqSwitch(p1 as Boolean)
            }

            else -> {
                activity.notificationViewModel.value.setOnVolumeClickLiveData(p1 as String)
            }
        }
    }
}
