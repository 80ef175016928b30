/*
 * Bundles image decoding options (size, scaling, precision, disk cache key, file system, three
 * cache policies and extras) and gives them value semantics. equals checks the fields one by one
 * and returns false at the first difference. hashCode folds the same fields into one number with a
 * 31 multiplier and takes extras through its data.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import okio.FileSystem

class DecodeParams( val context: Context,
                             size: Dimension,
                             scale: ScaleType,
                             precision: ResizeMode,
                             val diskCacheKey: String?,
                             fileSystem: FileSystem,
                             memoryCachePolicy: CachePolicy,
                             diskCachePolicy: CachePolicy,
                             networkCachePolicy: CachePolicy,
                             val extras: Extras
) {
    val size = size
    val scale = scale
    val precision = precision
    val fileSystem = fileSystem
    val memoryCachePolicy = memoryCachePolicy
    val diskCachePolicy = diskCachePolicy
    val networkCachePolicy = networkCachePolicy

    /**
     * Identity returns true at once, and any object that is not a DecodeParams returns false.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is DecodeParams -> false
        context != other.context -> false
        size != other.size -> false
        scale != other.scale -> false
        precision != other.precision -> false
        diskCacheKey != other.diskCacheKey -> false
        fileSystem != other.fileSystem -> false
        memoryCachePolicy != other.memoryCachePolicy -> false
        diskCachePolicy != other.diskCachePolicy -> false
        networkCachePolicy != other.networkCachePolicy -> false
        extras != other.extras -> false
        else -> true
    }

    /**
     * Each step computes result = 31 * result + hash, and Int overflow wraps. For example, a
     * context hash of 1 and a size hash of 2 give 31 * 1 + 2 = 33 before scale is added. A null
     * diskCacheKey adds 0.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        // Extras enters through its data's hash rather than through its own hashCode.
        result = 31 * result + extras.data.hashCode()
        return result
    }

    override fun toString() =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, " +
            "diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, " +
            "memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
