package com.lanrilor.equalizersoundbooster.soundeffects

data class InstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
) {
    /**
     * The output prints both fid and authToken under the FirebaseInstallationId label.
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
