package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config of first-open template 1, as the splash stored it.
 */
object Template1RemoteConfig : RemoteFlags() {
    override fun getPreferenceName(): String = "vsl_template1_remote_first_open"
}
