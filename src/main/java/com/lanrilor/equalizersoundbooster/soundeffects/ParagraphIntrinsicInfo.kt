/*
 * Pairs Compose paragraph intrinsics with a start and end index.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.ParagraphIntrinsics as TextIntrinsics

data class ParagraphIntrinsicInfo(val intrinsics: TextIntrinsics, val startIndex: Int, val endIndex: Int)
