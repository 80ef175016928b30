/*
 * Pairs a receiver with an aborted flag that starts false and can be set from outside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.BroadcastReceiver

/**
 * A registered receiver. Once aborted (unregistered) it gets no more broadcasts, even ones
 * already queued for it.
 */
class ReceiverRecord(@JvmField val receiver: BroadcastReceiver) {
    @JvmField var aborted = false
}
