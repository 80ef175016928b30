/*
 * Interface whose companion gives Java code a compiled-form entry point for emitting the content
 * box. render takes the composer and the flag ints as plain parameters instead of being a
 * @Composable function. It hands the Box to runComposable, so the Box composes at the composer's
 * current position.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable content. render is its compiled form (composer and change flags passed along), as
 * ComposeLambda re-runs it: the content's box, laid out by modifier. The values it is handed
 * besides the modifier are passed along unread (no file shows members of them). Its content
 * itself is a card's content (ContentSlot), as BillingBannerCardContent gives it.
 */
interface ComposableContent : ContentSlot {
    companion object {
        // Bit 0 of defaults leaves the modifier at Modifier.
        @JvmStatic
        fun render(
            modifier: Modifier?, interactionSource: ComponentState?, shape: ShapeSpec?, label: LabelSlot?, isError: Boolean,
            content: VerticalAlignment?, contentPadding: PaddingSpec?, chain: ModifierChain?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            composer.runComposable {
                // For example, defaults of 1 gives a plain Modifier even when a modifier is
                // passed, and defaults of 0 with a null modifier also falls back to Modifier.
                Box(if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
            }
        }
    }
}
