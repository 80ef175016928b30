/*
 * One Runnable class serves several posted jobs, switched on kind. Kind 0 blocks in a loop until
 * the tracker shuts down, while 22 and 28 touch views. Any other kind does nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.MusicControlFragment
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity

/**
 * Posted UI steps; kind picks the target: 22 starts the music title's marquee once it is laid out,
 * 28 moves the settings' permission cards to the next card every 2500 ms.
 */
class AutoHideRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = target as ActiveResourceTracker
                // Hands each reference the collector clears back to the tracker until it shuts down.
                while (!tracker.shutdown) {
                    try {
                        // remove() blocks until the collector enqueues a reference.
                        tracker.cleanupReference(tracker.resourceQueue.remove() as ResourceWeakReference)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored, and the loop checks shutdown again.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // Selection is what lets a marquee TextView scroll its text.
            22 -> (target as MusicControlFragment).titleView.isSelected = true
            28 -> {
                val activity = target as SettingActivity
                val count = activity.permissionPager.adapter?.itemCount ?: 0
                if (count > 1) {
                    // Example: with 3 cards, index 2 wraps to 0; with one card or none, the pager
                    // does not move.
                    activity.currentIndex = (activity.currentIndex + 1) % count
                    activity.permissionPager.currentItem = activity.currentIndex
                }
                // It is reposted every time, so it keeps running until it is removed from the
                // handler.
                activity.handler.postDelayed(this, 2500L)
            }
        }
    }
}
