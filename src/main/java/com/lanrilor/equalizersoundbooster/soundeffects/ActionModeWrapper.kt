package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * A platform ActionMode over an AppCompat one, remembering which one it wraps.
 */
class ActionModeWrapper(context: Context, @JvmField val mode: ActionMode) : SupportActionModeWrapper(context, mode)
