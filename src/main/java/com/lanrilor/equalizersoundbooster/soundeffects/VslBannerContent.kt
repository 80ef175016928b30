/*
 * Emits the banner's pieces in drawing order, with the image first so that the shade and texts
 * paint over it. A layoutId string that no longer matches the ConstraintSet loses that piece's
 * placement.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig

/**
 * The tools banner's content, called the compiled way: its image (vsl_banner_error while it can't
 * be shown), a 99 dp shade, the title, the subtitle and a pill-shaped "try now" button, each under
 * the layout id ("image", "view", "title", "description", "button") its ConstraintSet places.
 */
object VslBannerContent {
    @JvmStatic
    fun content(banner: VslBannerToolConfig, style: VslStyleConfig, composer: Composer, changed: Int) {
        composer.runComposable {
            // Read once from the theme's composition local; the headline and body styles below
            // come from it.
            val typography = PayWallTheme.localTypography.current
            // Fills the whole banner area and lies beneath everything emitted after it.
            PayWallComponents.remoteImage(
                banner.imageUrl, null, Modifier.fillMaxSize().layoutId("image"),
                painterResource(R.drawable.vsl_banner_error), currentComposer, 4528, 0
            )
            // A full-width strip of black at alpha 0.6, that is 60 percent opaque, drawn over the
            // image.
            Box(Modifier.fillMaxWidth().height(99.dp).background(Color.Black.copy(alpha = 0.6f), RectangleShape).layoutId("view"))
            // basicMarquee scrolls the title sideways when it is wider than its space; the colors
            // are passed as the Color's packed value bits.
            TextComponents.text(
                banner.bannerTitle, Modifier.basicMarquee().layoutId("title"), style.primaryTextColor.value.toLong(),
                0L, 0L, null, null, 0L, 2, false, 1, 0, typography.headline.bold, currentComposer, 48, 3120, 55288
            )
            // The padding comes before layoutId and adds a 2 dp gap above the subtitle inside its
            // placed box.
            TextComponents.text(
                banner.bannerSubtitle, Modifier.padding(top = 2.dp).layoutId("description"), style.secondaryTextColor.value.toLong(),
                0L, 0L, null, null, 0L, 2, false, 2, 0, typography.body.regular, currentComposer, 0, 3120, 55288
            )
            // The background comes before the padding, so the gradient also covers the 16 dp and
            // 12 dp of padding. The 100 dp corner is clamped to half the height, which gives round
            // ends.
            TextComponents.text(
                stringResource(R.string.vsl_tools_button_try_now),
                Modifier.layoutId("button").background(style.buttonGradient, RoundedCornerShape(100.dp)).padding(16.dp, 12.dp),
                style.primaryTextColor.value.toLong(), 0L, 0L, null, null, 0L, 0, false, 0, 0, typography.body.bold,
                currentComposer, 0, 0, 65528
            )
        }
    }
}
