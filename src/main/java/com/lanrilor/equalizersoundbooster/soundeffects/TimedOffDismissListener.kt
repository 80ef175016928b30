/*
 * Only kind 1 acts on dismissal; any other kind ignores it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.DialogInterface
import android.os.Handler

/**
 * Closing the sleep-timer dialog (kind 1): its countdown display stops refreshing; the timer itself
 * keeps running.
 */
class TimedOffDismissListener(val state: BoundarySettingBinding, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            // Removes the queued TimedOffRunnable from the Handler in primary; a run already in
            // progress is not stopped.
            1 -> (state.primary as Handler).removeCallbacks(state.pending as TimedOffRunnable)
        }
    }
}
