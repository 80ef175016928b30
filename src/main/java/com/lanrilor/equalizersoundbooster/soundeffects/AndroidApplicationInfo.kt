/*
 * Holds package, version and process details for the app, plus the device manufacturer from
 * Build.MANUFACTURER, which is read when each instance is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>,
) {
    /**
     * This is not a constructor property, so the generated equals, copy and componentN ignore it,
     * while hashCode and toString below include it.
     */
    private val deviceManufacturer: String = Build.MANUFACTURER

    /**
     * Folds the fields with the usual 31-multiplier scheme, in declaration order, with the
     * manufacturer placed before the process details.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String =
        "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion" +
            ", deviceManufacturer=$deviceManufacturer, currentProcessDetails=$currentProcessDetails" +
            ", appProcessDetails=$appProcessDetails)"
}
