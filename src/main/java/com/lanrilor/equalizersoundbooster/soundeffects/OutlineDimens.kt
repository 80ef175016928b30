/*
 * One shared 30 dp value, so every clip that reads verticalOffset changes together when it is
 * edited.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes used by outlines: a scroll clip reaches this far past its edges so shadows of elevated
 * children are not cut.
 */
object OutlineDimens {
    val verticalOffset: Dp = 30.dp
}
