package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An error report saved on the device and not yet sent: key names its stored file, timestamp is
 * when it was written (null when unknown).
 */
class PendingReport(val key: String, val timestamp: Long?)
