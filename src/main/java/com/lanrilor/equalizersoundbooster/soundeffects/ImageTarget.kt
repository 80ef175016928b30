package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The result of fetching a source.
 */
data class ImageTarget(
    val image: MediaSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : DataSourceResult {

    /**
     * Printed as SourceFetchResult, not the class name.
     */
    override fun toString() =
        "SourceFetchResult(source=$image, mimeType=$mimeType, dataSource=$dataSource)"
}
