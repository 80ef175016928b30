/*
 * Bundles a fetched image with its sampled flag and its data source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class ImageFetchResult(
    val image: Renderable,
    val isSampled: Boolean,
    val dataSource: ImageDataSource
) : FetchResult
