/*
 * Draws a clickable billing banner card from a constraint set and two config objects. invoke
 * either skips the whole group when Compose reports nothing changed, or builds a full-size
 * ConstraintLayout that runs onAction on click and renders VslBannerContent with bannerConfig and
 * styleConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope as CardContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer as AppComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig

class BillingBannerCardContent(
    val contentState: ConstraintSet,
    val onAction: () -> Unit,
    val bannerConfig: VslBannerToolConfig,
    val styleConfig: VslStyleConfig
) : ComposableContent {
    override fun invoke(cardScope: CardContentScope, composer: AppComposer, changed: Int) {
        // A masked value of 16 together with a skipping composer lets the previous output stand
        // instead of recomposing the banner.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // constraintlayout-compose's ConstraintLayout, placed by contentState at optimization
            // level 257 (its standard), full size and clicking through to onAction
            composer.runComposable {
                ConstraintLayout(contentState, Modifier.fillMaxSize().clickable(onClick = onAction), 257) {
                    VslBannerContent.content(bannerConfig, styleConfig, currentComposer, 0)
                }
            }
        }
    }
}
