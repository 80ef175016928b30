/*
 * apply always yields Dimension.DEFAULT, and every RealSizeResolver equals every other and hashes
 * like that constant, so instances are interchangeable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class RealSizeResolver : Interceptor {

    override suspend fun apply(): Any {
        return Dimension.DEFAULT
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is RealSizeResolver
    }

    override fun hashCode(): Int {
        return Dimension.DEFAULT.hashCode()
    }

    override fun toString(): String {
        return "RealSizeResolver(size=${Dimension.DEFAULT})"
    }
}
