/*
 * Holds a single, replaceable tools-screen style that starts from fixed colours and app icons,
 * plus a helper that turns ARGB ints into Compose colours.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Color
import com.elrino.billing.model.style.VslFontStyle
import com.elrino.billing.model.style.VslToolsStyleConfig

/**
 * The tools screen's style: white and grey text on a dark background, the app's gradient, and
 * its premium and settings icons; the system fonts.
 */
object StyleConfigStore {
    @JvmStatic
    var current: VslToolsStyleConfig = VslToolsStyleConfig(
        fontFamily = VslFontStyle(0, 0, 0, 0),
        primaryTextColor = 0xFFFFFFFF.toInt(),
        secondaryTextColor = 0xFFB0B0B0.toInt(),
        backgroundColor = 0xFF121212.toInt(),
        gradientStartColor = 0xFF00C6FF.toInt(),
        gradientEndColor = 0xFFFF4FD8.toInt(),
        iconPremium = R.drawable.vsl_ic_premium,
        iconSetting = R.drawable.vsl_ic_setting,
    )
}

/** An ARGB colour int as a Compose colour. */
fun Int.toLongColor(): ColorValue = Color(this)
