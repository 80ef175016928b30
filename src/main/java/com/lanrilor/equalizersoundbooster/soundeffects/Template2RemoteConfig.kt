/*
 * Only the preference name is overridden; everything else comes from RemoteFlags.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config of first-open template 2, as the splash stored it.
 */
object Template2RemoteConfig : RemoteFlags() {
    override fun getPreferenceName(): String = "vsl_template2_remote_first_open"
}
