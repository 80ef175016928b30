package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate2.VslTemplate2Config

/**
 * The casts the first-open template screens make on the shared config: a template's own config
 * is asked of a config of another template, so the cast throws.
 */
object ConfigCasts {
    /** Casts the config to the type asked; a config of another type throws ClassCastException. */
    inline fun <reified T> failCast(config: Any?): T = config as T

    /** A template-2 screen needs its template's config; none throws NullPointerException. */
    fun requireTemplate2(config: VslTemplate2Config?): VslTemplate2Config =
        config ?: throw NullPointerException("template-2 config")
}
