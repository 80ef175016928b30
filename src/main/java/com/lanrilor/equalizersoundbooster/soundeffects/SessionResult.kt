package com.lanrilor.equalizersoundbooster.soundeffects

/** The items one ItemLoader load produced. */
class SessionResult(@JvmField val items: List<Any?>)
