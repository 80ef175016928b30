/*
 * Builds a card for compiled Compose callers: a Column whose modifier chain draws the shadow,
 * clips, and fills with the container colour, then runs the content with the content colour
 * provided.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * A card in its compiled form (composer and change flags passed along): its content in a column
 * on the container colour, clipped to the shape and raised by the default elevation, with the
 * content colour as the colour of what it holds.
 */
object ContentCard {
    // colors holds container, content, disabled container and disabled content colour; elevation
    // its default elevation first.
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: RequestFactory3, colors: LongQuadKey, elevation: FloatQuintKey, content: ContentSlot,
        composer: Composer, changed: Int
    ) {
        composer.runComposable {
            // One shape object is shared by the shadow, the clip and the background, so all three
            // follow the same outline.
            val cardShape = LayerShape(shape)
            // The shadow comes before the clip in the chain, so the clip does not cut it off; the
            // background is painted inside the shape.
            Column(
                (modifier ?: Modifier).shadow(elevation.first.dp, cardShape).clip(cardShape).background(ColorValue(colors.first), cardShape)
            ) {
                CompositionLocalProvider(LocalContentColor provides ColorValue(colors.second)) {
                    content.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
