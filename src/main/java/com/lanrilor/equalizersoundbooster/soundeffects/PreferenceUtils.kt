/*
 * Wraps SharedPreferences reads and writes behind string keys. Each call fetches the store again
 * from ContextUtils' application context, so nothing here works before that context is set. Writes
 * use apply(), which updates the in-memory values at once and saves them to disk in the
 * background. It also converts dp to pixels and reports slot table problems, either as a log line
 * or as a thrown exception.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.SharedPreferences
import android.media.audiofx.PresetReverb
import org.webrtc.ContextUtils

/**
 * The app's settings store: the "app_local_sp" file (the one AppPrefs opens), on the application
 * context that MyApplication hands to ContextUtils first thing in onCreate. It also keeps the
 * reverb effect that ReverbViewModel shares.
 */
object PreferenceUtils {
    /** Marks a flow result that has not received a value yet. */
    @JvmField
    val NO_VALUE = Any()

    /**
     * Starts null; nothing in this object creates or releases the effect, whoever assigns it owns
     * it.
     */
    var reverb: PresetReverb? = null

    private val sharedPreferences: SharedPreferences
        get() = ContextUtils.getApplicationContext().getSharedPreferences("app_local_sp", Context.MODE_PRIVATE)

    /** The store itself, for the float settings (the shake sensitivity). */
    @JvmStatic
    fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Rounds to the nearest pixel for positive sizes: 10 dp at density 1.5 gives 15 + 0.5 = 15.5,
     * truncated to 15; 3 dp at 2.625 gives 8.375, so 8.
     */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Keeps a view height (given in dp) as pixels under "height". */
    fun setHeight(context: Context, dp: Float) {
        putInt("height", dpToPx(context, dp))
    }

    /**
     * A stored value of another type under the key makes SharedPreferences throw
     * ClassCastException rather than return the default.
     */
    fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /** Logs a slot table misuse before the caller gives up. */
    @JvmStatic
    fun logWarning(message: String) {
        android.util.Log.w("SlotTable", message)
    }

    /** Fails on a slot table misuse: throws IllegalStateException with message. */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
