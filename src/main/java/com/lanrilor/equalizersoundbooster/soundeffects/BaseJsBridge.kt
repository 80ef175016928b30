package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Base of the objects a WebView exposes to page scripts; each bridge serves one host.
 */
open class BaseJsBridge(@JvmField val host: MessagingHost)
