/*
 * Holds an asset's use case, URI, optional name, version and samples, plus file, callback and
 * onReady slots that start null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

class AssetLoadRequest(
    val useCase: String,
    val assetUri: String,
    val assetName: String?,
    val version: Int,
    val samples: FloatArray?
) {
    var file: File? = null
    var callback: AssetCallback? = null
    var onReady: Runnable? = null
}
