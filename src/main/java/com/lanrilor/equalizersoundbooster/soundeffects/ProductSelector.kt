/*
 * Plain mutable holder with no logic; both fields start null and the gesture code overwrites them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer a press gesture follows (PeriodicSyncCoroutine keeps it up to date): its id, null
 * once no pointer is down, and the position it was last seen at.
 */
class ProductSelector {
    var selectedId: PointerId? = null
    var selectedInfo: Offset? = null
}
