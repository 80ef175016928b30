/*
 * One seek bar listener serves three cases, picked by mode. Mode 0 forwards volume progress to
 * HomeFragment's view model, mode 1 updates a ShakeDialogState's label and shakeValue, and any
 * other value runs a timed stop. target must be of the type its mode casts to, or the cast throws
 * ClassCastException. Only the timer case acts when dragging stops; the other cases react only to
 * progress changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Handler
import android.widget.SeekBar
import android.widget.TextView

class SeekBarListener(
    val target: Any,
    val mode: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        when (mode) {
            0 -> {
                val fragment = target as HomeFragment
                // While isUpdatingVolumeUi is true the change is ignored and
                // setStreamVolumeProgress is not called.
                if (fragment.isUpdatingVolumeUi) return

                fragment.volumeViewModel.setStreamVolumeProgress(progress)
            }
            1 -> {
                val dialog = target as ShakeDialogState
                var value = progress
                // Only user drags are clamped: dragging to 0 resets the bar to 1, shows "1%" and
                // stores 1.0, while progress set by code can stay at 0. Resetting the bar calls
                // back here again with fromUser false and progress 1.
                if (fromUser && value < 1) {
                    value = 1
                    dialog.seekBar.progress = 1
                }
                dialog.durationText.text = "$value%"
                dialog.shakeValue = value.toFloat()
            }
            else -> {
                val dialog = target as BoundarySettingBinding
                val seconds = progress
                // 0 shows the off label; a value such as 90 shows PlayerUtils.formatTime(90000).
                if (seconds == 0) {
                    (dialog.executor as TextView).text = MyApplication.getInstance().resources.getString(R.string.off)
                } else {
                    (dialog.executor as TextView).text = PlayerUtils.formatTime(seconds * 1000L)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (mode) {
            0 -> { }
            1 -> { }
            else -> { }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (mode) {
            0 -> { }
            1 -> { }
            else -> {
                val timer = SettingStateHolder.getInstance()
                // Progress counts seconds, so 90 gives 90000 ms; seekBar must be non-null here.
                val delayMillis = seekBar!!.progress * 1000
                val handler = timer.handler
                val stopTask = timer.stopTask
                // Any pending stop is removed first, so only the latest choice stays scheduled; at
                // 0 no new stop is posted.
                handler.removeCallbacks(stopTask)
                if (delayMillis != 0) {
                    handler.postDelayed(stopTask, delayMillis.toLong())
                }
                // At 0, stopTime becomes the current time.
                timer.stopTime = System.currentTimeMillis() + delayMillis
                val dialog = target as BoundarySettingBinding
                val dialogHandler = dialog.primary as Handler
                // Removing pending and then posting it keeps at most one copy queued and runs it
                // again straight away.
                dialogHandler.removeCallbacks(dialog.pending as TimedOffRunnable)
                dialogHandler.post(dialog.pending as TimedOffRunnable)
            }
        }
    }
}
