package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle

/** The lifecycle states of androidx.lifecycle under the name the tree uses. */
typealias LifecycleState = Lifecycle.State
