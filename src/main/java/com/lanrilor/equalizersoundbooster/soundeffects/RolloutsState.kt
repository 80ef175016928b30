package com.lanrilor.equalizersoundbooster.soundeffects

// The rollout assignments that remote config hands to the crash reporter.
class RolloutsState(val rolloutAssignments: Set<RegistryKey>)
