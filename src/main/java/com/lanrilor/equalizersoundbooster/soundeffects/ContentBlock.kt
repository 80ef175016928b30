/*
 * Draws a titled column for compiled Compose callers: the text comes first and the caller's
 * content after it, stacked vertically in the same Column, whose scope the content receives.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A block of content in its compiled form (composer and change flags passed along), as
 * ContentLambda2 re-runs it: its text, laid out with the given overflow, wrapping and line
 * limits, over the content it holds, in one column.
 */
object ContentBlock {
    // overflow is TextOverflow's value: 2, 4 and 5 ellipsize at the end, start and middle, 3 lets
    // the text show past its bounds, any other value clips it.
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, content: Function3<ColumnScope, Composer, Int, Unit>,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int
    ) {
        composer.runComposable {
            // A null modifier falls back to the empty Modifier, so the column gets no extra size
            // or decoration.
            Column(modifier ?: Modifier) {
                val textOverflow = when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    4 -> TextOverflow.StartEllipsis
                    5 -> TextOverflow.MiddleEllipsis
                    else -> TextOverflow.Clip
                }
                BasicText(text, overflow = textOverflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines)
                // The content gets the column scope and the current composer with change flags 0;
                // it is composed after the text, so it is placed below it.
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
