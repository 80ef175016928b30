/*
 * Builds the paywall's widgets from plain values and design-system colour objects. brushOf turns a
 * selection background into one Brush. packageItem uses that brush for the selected border, the
 * background modifier handed to PurchaseOptionContent and the discount badge, so all three match.
 * remoteImage keeps the fetched bitmap in state keyed by url, fetches it with Glide on the IO
 * dispatcher, and shows placeholder or an empty box until then. Each widget takes a Composer and
 * runs its body through runComposable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The paywall's widgets, called the compiled way from its screen code: a package card, a benefit
 * line and an image loaded from the paywall config's link.
 */
object PayWallComponents {

    /**
     * One package: a rounded card, outlined in the selected colour when chosen, holding the
     * package's row (PurchaseOptionContent), and a "-N%" badge on its corner for a discount.
     */
    @JvmStatic
    fun packageItem(
        onClick: () -> Any?, isSelected: Boolean, discount: Int, title: String, period: String, titleColor: Long,
        subtitle: String, subtitleColor: Long, selectedColor: Long, price: String, originalPrice: String,
        selectedBackground: Any, composer: Composer, changed: Int
    ) {
        composer.runComposable {
            val brush = brushOf(selectedBackground)
            val shape = RoundedCornerShape(12.dp)
            Box(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // A border only draws, so switching between the 1 dp and 2 dp widths never changes
                // the card's 64 dp size.
                val border = if (isSelected) Modifier.border(2.dp, brush, shape) else Modifier.border(1.dp, SolidColor(ColorValue.Gray), shape)
                // clip comes before the border and clickable, so the click ripple stays inside the
                // rounded 12 dp shape and the whole card is tappable.
                Box(Modifier.fillMaxWidth().height(64.dp).clip(shape).then(border).clickable { onClick() }) {
                    // The row is wrapped as a composable lambda and invoked at once with the
                    // current composer.
                    composableLambdaInstance(
                        -1240394817, true,
                        PurchaseOptionContent(
                            isSelected, Modifier.background(brush), title, titleColor, subtitle, subtitleColor,
                            discount, originalPrice, price, period
                        )
                    ).invoke(currentComposer, 0)
                }
                // A zero or negative discount draws no badge; 30 draws "-30%".
                if (discount > 0) {
                    // Aligned to the top end of the outer box's padded area, the same top as the
                    // card, and inset 12 dp from its end, so it covers the card's top right
                    // corner.
                    TextComponents.text(
                        "-$discount%", Modifier.align(Alignment.TopEnd).padding(end = 12.dp)
                            .background(brush, RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                        selectedColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        PayWallTheme.localTypography.current.caption.bold, currentComposer, 0, 0, 65528
                    )
                }
            }
        }
    }

    // One benefit: a check mark and the benefit's text
    @JvmStatic
    fun benefitItem(text: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.runComposable {
            // A null modifier falls back to the empty Modifier; the icon and text are centred
            // vertically with 8 dp between them.
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.vsl_billing_ic_checked), null, Modifier.size(18.dp))
                TextComponents.text(
                    text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    PayWallTheme.localTypography.current.body.medium, currentComposer, 0, 0, 65530
                )
            }
        }
    }

    /**
     * The image at url, cropped to modifier's bounds; while it loads, or when it can't be loaded,
     * placeholder (or nothing) takes its place.
     */
    @JvmStatic
    fun remoteImage(
        url: String, description: String?, modifier: Modifier, placeholder: Painter?, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.runComposable {
            // The application context keeps the Glide request off the activity's lifecycle.
            val context = LocalContext.current.applicationContext
            // Keyed by url: a new url starts again from null, so the placeholder shows until the
            // new bitmap arrives.
            var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
            // Restarted whenever url changes, which cancels the previous launch.
            LaunchedEffect(url) {
                // An empty url starts no load, leaving the placeholder or empty box in place.
                if (url.isNotEmpty()) {
                    image = withContext(Dispatchers.IO) {
                        // submit().get() blocks until Glide finishes, hence the IO dispatcher;
                        // runCatching turns any failure into null, so a bad link keeps the
                        // fallback.
                        runCatching { Glide.with(context).asBitmap().load(url).submit().get().asImageBitmap() }.getOrNull()
                    }
                }
            }
            // Copied to a local because a delegated property can't be smart cast to non-null.
            val loaded = image
            when {
                // Crop fills modifier's bounds and trims the overflow; the placeholder keeps
                // Image's default Fit.
                loaded != null -> Image(loaded, description, modifier, contentScale = ContentScale.Crop)
                placeholder != null -> Image(placeholder, description, modifier)
                else -> Box(modifier)
            }
        }
    }

    // An object colour of the paywall's design system as a brush: a colour string, or a two-stop gradient
    @JvmStatic
    fun brushOf(objectColor: Any?): Brush = when (objectColor) {
        is String -> SolidColor(colorOf(objectColor))
        is Gradiant -> gradient(objectColor.getGraStartColor(), objectColor.getGraEndColor())
        is NewGradiant -> gradient(objectColor.newGraStartColor, objectColor.newGraEndColor)
        else -> SolidColor(ColorValue(PaletteColors.defaultButton))
    }

    // A "#RRGGBB" or "#AARRGGBB" colour; null or empty draws nothing
    private fun colorOf(value: String?): ColorValue =
        if (value.isNullOrEmpty()) ColorValue.Unspecified else androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(value))

    /**
     * The gradient runs from 6 px down the left edge toward the bottom right. The infinite end
     * coordinates stand for the drawn area's width and height, so the gradient follows the shape's
     * size.
     */
    private fun gradient(start: String?, end: String?): Brush = Brush.linearGradient(
        listOf(colorOf(start), colorOf(end)),
        Offset(0.0f, 6.0f), Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    )
}
