/*
 * An immutable pair; NONE is the shared value for an image that is neither mirrored nor turned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** The EXIF orientation of a decoded image: whether it is mirrored and how far it is turned. */
class ErrorInfo(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ErrorInfo(false, 0)
    }
}
