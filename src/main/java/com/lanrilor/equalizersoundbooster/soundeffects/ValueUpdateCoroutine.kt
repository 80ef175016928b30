/*
 * Applies the stored volume to the target through the owner's listener, which must be a
 * VolumeSetter or the cast throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ValueUpdateCoroutine(
    val owner: MarqueeColorBinding,
    val volume: Float,
    val target: MediaRequest
) {
    suspend operator fun invoke() {
        val volumeSetter = owner.listener as VolumeSetter
        volumeSetter.applyVolume(volume, target)
    }
}
