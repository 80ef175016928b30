/*
 * Holds the outcome of an image load: the renderable image, whether it was sampled, its data
 * source and an optional disk cache key. Equality and hashing cover all four fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ExecuteResult(
    image: Renderable,
    isSampled: Boolean,
    dataSource: ImageDataSource,
    diskCacheKey: String?
) {
    val image: Renderable
    val isSampled: Boolean
    val dataSource: ImageDataSource
    val diskCacheKey: String?

    init {
        this.image = image
        this.isSampled = isSampled
        this.dataSource = dataSource
        this.diskCacheKey = diskCacheKey
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExecuteResult) {
            return false
        }
        val result = other
        if (this.image != result.image) {
            return false
        }
        if (this.isSampled != result.isSampled) {
            return false
        }
        // dataSource is compared by reference and not with equals, while the other fields use
        // equals.
        return if (this.dataSource !== result.dataSource) {
            false
        } else this.diskCacheKey == result.diskCacheKey
    }

    override fun hashCode(): Int {
        // Combines all four fields with the multiplier 31; a null diskCacheKey contributes 0 to
        // the hash.
        return (this.dataSource.hashCode() + HashHelper.mixBoolean(
            this.image.hashCode() * 31,
            31,
            this.isSampled
        )) * 31 + (this.diskCacheKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ')'
    }
}
