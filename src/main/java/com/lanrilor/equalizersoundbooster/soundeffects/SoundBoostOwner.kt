/*
 * Exposes the ByteBucketSet whose values a suspend loop goes through in turn.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the set of values that byteSlotSuspendLoop hands on one by one.
 */
interface SoundBoostOwner {
    val buckets: ByteBucketSet
}
