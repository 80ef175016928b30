package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A registered session subscriber; its collector tells whether that SDK collects data.
 */
class SessionSubscriberEntry(val collector: DataCollector)
