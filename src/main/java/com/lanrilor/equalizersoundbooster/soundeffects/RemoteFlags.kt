package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.SharedPreferences

/**
 * Remote config of the first-open screens: the splash stores the fetched values in this
 * template's preferences, and a key not stored yet reads as the flag's default.
 */
open class RemoteFlags {
    var application: Context? = null

    open fun getPreferenceName(): String = "vsl_template4_remote_first_open"

    /**
     * The other templates' stores read through the context given to the shared instance.
     */
    fun getPreferences(): SharedPreferences =
        (application ?: DEFAULT_VALUE.application)!!.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE)

    fun getStoredBoolean(flag: BooleanConfig): Boolean = getPreferences().getBoolean(flag.preferenceKey, flag.enabled)

    fun isEnabled(flag: BooleanConfig): Boolean = getStoredBoolean(flag)

    fun getString(key: StringConfig): String = getPreferences().getString(key.preferenceKey, key.value) ?: key.value

    /**
     * The language codes the template's language screen lists, refilled each time it opens.
     */
    val codes = ArrayList<String>()

    companion object {
        @JvmField
        val DEFAULT_VALUE = RemoteFlags()

        @JvmField
        val flags = DEFAULT_VALUE
    }
}
