package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent

/**
 * One queued broadcast: the intent and the receivers it is to be delivered to.
 */
class BroadcastRecord(@JvmField val intent: Intent, @JvmField val receivers: ArrayList<ReceiverRecord>)
