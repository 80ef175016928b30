/*
 * Inherits all behaviour; it passes the base screen 0, like every first language screen, and
 * reports its class name.
 */
package com.elrino.firstopen.vsltemplate4.language.language1

import com.lanrilor.equalizersoundbooster.soundeffects.BaseNativeLfoActivity

/**
 * First language screen of template 4; the launcher opens this one when the second high-floor
 * native ad (key 2FLOOR_1) is preloaded.
 */
class VslTemplate4Language12Activity : BaseNativeLfoActivity(0) {
    override val screenName: String = "VslTemplate4Language12Activity"
}
