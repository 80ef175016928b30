/*
 * Two public collections that callers fill and read directly. The deque keeps first-in, first-out
 * order; the map holds one fragment per key, and a later put replaces the earlier one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/**
 * The permission requests fragments have launched, oldest first, and the fragments by id, so a
 * result can go back to the fragment that asked.
 */
class PermissionRequestQueue {
    @JvmField
    val pending = ArrayDeque<LaunchedFragmentRequest>()

    @JvmField
    val fragmentsByWho = HashMap<String, Fragment>()
}
