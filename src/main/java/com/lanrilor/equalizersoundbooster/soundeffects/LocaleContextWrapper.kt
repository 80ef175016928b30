package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.ContextWrapper

/**
 * The base context of the app's screens, already configured for the chosen language.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
