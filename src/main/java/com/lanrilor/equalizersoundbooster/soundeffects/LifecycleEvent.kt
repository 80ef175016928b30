package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle

/** The lifecycle events of androidx.lifecycle under the name the tree uses. */
typealias LifecycleEvent = Lifecycle.Event
