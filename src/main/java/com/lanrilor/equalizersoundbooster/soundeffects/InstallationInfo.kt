package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The Firebase installation id and its auth token; a value that could not be read is "".
 */
data class InstallationInfo(val installationId: String, val authToken: String)
