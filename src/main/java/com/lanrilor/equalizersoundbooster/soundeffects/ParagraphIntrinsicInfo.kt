package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds intrinsics together with a startIndex and an endIndex. Nothing here checks that the two
 * indexes are ordered.
 */
data class ParagraphIntrinsicInfo(val intrinsics: TextIntrinsics, val startIndex: Int, val endIndex: Int)
