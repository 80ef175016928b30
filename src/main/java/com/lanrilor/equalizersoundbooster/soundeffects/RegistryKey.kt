package com.lanrilor.equalizersoundbooster.soundeffects

// One rollout assignment as the crash reporter stores it: rollout, parameter key and value,
// variant and template version.
class RegistryKey(
    val rolloutId: String,
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long
)
