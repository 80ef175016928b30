/*
 * Adds nothing to the base screen but the argument 0 shared by the first language screens and its
 * class name.
 */
package com.elrino.firstopen.vsltemplate4.language.language1

import com.lanrilor.equalizersoundbooster.soundeffects.BaseNativeLfoActivity

/**
 * First language screen of template 4; the launcher opens this one when no high-floor native ad is
 * preloaded.
 */
class VslTemplate4Language14Activity : BaseNativeLfoActivity(0) {
    override val screenName: String = "VslTemplate4Language14Activity"
}
