/*
 * Inherits all behaviour; it passes the base screen 1, like every second language screen, and
 * reports its class name.
 */
package com.elrino.firstopen.vsltemplate4.language.language2

import com.lanrilor.equalizersoundbooster.soundeffects.BaseNativeLfoActivity

/**
 * Second language screen of template 4; the first language screen opens this one when the second
 * high-floor native ad (key 2FLOOR_1) is preloaded.
 */
class VslTemplate4Language22Activity : BaseNativeLfoActivity(1) {
    override val screenName: String = "VslTemplate4Language22Activity"
}
