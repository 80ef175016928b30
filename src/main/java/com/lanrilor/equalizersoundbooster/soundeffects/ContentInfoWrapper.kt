/*
 * Getters only: the wrapped ContentInfo, its source and flags as ints, and its ClipData.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ClipData
import android.view.ContentInfo

/**
 * Read access to a platform ContentInfo.
 */
interface ContentInfoWrapper {
    fun getWrapped(): ContentInfo

    fun getSource(): Int

    fun getClip(): ClipData

    fun getFlags(): Int
}
