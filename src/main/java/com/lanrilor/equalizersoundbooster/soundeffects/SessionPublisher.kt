package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Publishes session events; SessionReportingGate decides whether they are reported.
 */
interface SessionPublisher
