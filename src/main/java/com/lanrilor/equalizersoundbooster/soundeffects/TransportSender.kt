package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.datatransport.Transport

/** Sends the crash reporter's reports through a data transport; TaskDispatcher2 kind 8 flushes it. */
class TransportSender(@JvmField val transport: Transport<*>)
