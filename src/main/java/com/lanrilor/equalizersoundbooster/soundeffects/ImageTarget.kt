/*
 * An immutable FetchResult that pairs the fetched image with its MIME type, which may be null, and
 * with its data source. The data class provides equality.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The result of fetching a source.
 */
data class ImageTarget(
    val image: ImageSource,
    val mimeType: String?,
    val dataSource: ImageDataSource,
) : FetchResult {

    override fun toString() =
        "SourceFetchResult(source=$image, mimeType=$mimeType, dataSource=$dataSource)"
}
