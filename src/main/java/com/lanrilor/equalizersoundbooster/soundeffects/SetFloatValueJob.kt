/*
 * Sets the binding's listener to 0.0f, using the given spec.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun resetFloatValue(binding: MarqueeColorBinding, spec: ValueSpec) {
    VolumeSetter.setTo(binding.listener as VolumeSetter, 0.0f, spec)
}
