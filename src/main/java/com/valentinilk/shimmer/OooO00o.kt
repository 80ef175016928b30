/*
 * Builds a shimmer element for the current composition. It reads a ShimmerColorScheme and a
 * Density from the composer, remembers a ShimmerEffect built from the scheme's colors, gradient,
 * angles and pixel height, and starts the effect's loop through ActivityRecreator.runEffect. It
 * then picks a ContentValue from the bounds kind and bundles it with the scheme and effect into a
 * ThemeEffectPair. That pair and a ShimmerArea drive a FlowCollectLoop started through runFlow.
 * Each remembered value is rebuilt when its keys change or while its slot still holds the
 * SizeConstants.DEFAULT_SIZE marker, and group starts and ends must stay balanced and in this
 * order because remembered slots are read by position.
 */
@file:JvmName("OooO00o")

package com.valentinilk.shimmer

import android.content.res.Resources
import android.util.DisplayMetrics
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityRecreator
import com.lanrilor.equalizersoundbooster.soundeffects.AnimationConstants
import com.lanrilor.equalizersoundbooster.soundeffects.ContentBounds
import com.lanrilor.equalizersoundbooster.soundeffects.ContentValue
import com.lanrilor.equalizersoundbooster.soundeffects.Density
import com.lanrilor.equalizersoundbooster.soundeffects.DensityLocals
import com.lanrilor.equalizersoundbooster.soundeffects.FlowCollectLoop
import com.lanrilor.equalizersoundbooster.soundeffects.LocalBounds
import com.lanrilor.equalizersoundbooster.soundeffects.RecomposeScope
import com.lanrilor.equalizersoundbooster.soundeffects.ShimmerArea
import com.lanrilor.equalizersoundbooster.soundeffects.ShimmerColorScheme
import com.lanrilor.equalizersoundbooster.soundeffects.ShimmerEffect
import com.lanrilor.equalizersoundbooster.soundeffects.ShimmerEffectLoop
import com.lanrilor.equalizersoundbooster.soundeffects.SizeConstants
import com.lanrilor.equalizersoundbooster.soundeffects.Theme
import com.lanrilor.equalizersoundbooster.soundeffects.ThemeEffectPair
import com.lanrilor.equalizersoundbooster.soundeffects.UnexpectedStateException
import com.lanrilor.equalizersoundbooster.soundeffects.WindowBounds

/**
 * Must run inside a composition with its own composer; the outer group opened first is closed just
 * before the element is returned.
 */
fun OooO00o(composer: RecomposeScope): Theme {
    composer.startReplaceableGroup(-1865284449)
    val fillContentMarker = SizeConstants.DEFAULT_SIZE

    val themeSnapshot: Any = LocalBounds
    composer.startReplaceableGroup(466348159)
    val theme = composer.consume(AnimationConstants.DEFAULT_SPEC) as ShimmerColorScheme
    composer.startReplaceableGroup(1265936280)
    val densityLocal = DensityLocals.LocalDensity
    val durationPx = (composer.consume(densityLocal) as Density).toPx(theme.height)

    composer.startReplaceableGroup(1531381470)
    val changedEffect = composer.changed(theme)
    var rememberedEffect = composer.rememberedValue()
    // The effect is rebuilt on the first composition, when the slot still holds the marker, or
    // when the scheme reports a change.
    if (changedEffect || rememberedEffect == fillContentMarker) {
        rememberedEffect = ShimmerEffect(
            theme.colors,
            theme.gradient,
            theme.angles,
            durationPx
        )
        composer.updateRememberedValue(rememberedEffect)
    }
    val shimmerEffect = rememberedEffect as ShimmerEffect
    composer.end(false)

    composer.startReplaceableGroup(1531392836)
    val effect = composer.changedInstance(shimmerEffect)
    var rememberedValue = composer.rememberedValue()
    // changedInstance compares by identity, so every new ShimmerEffect instance also gets a new
    // loop bound to it.
    if (effect || rememberedValue == fillContentMarker) {
        val shimmerEffectLoop = ShimmerEffectLoop(shimmerEffect, null)
        rememberedValue = shimmerEffectLoop
        composer.updateRememberedValue(shimmerEffectLoop)
    }
    val effectLoop = rememberedValue as Function2<*, *, *>
    composer.end(false)
    ActivityRecreator.runEffect(composer, shimmerEffect, effectLoop)
    // Closes the group opened before the density lookup, so the bounds groups below start at the
    // same nesting level.
    composer.end(false)

    val shimmerBounds = themeSnapshot
    composer.startReplaceableGroup(1234290070)
    // ContentBounds maps to the shared EMPTY value, LocalBounds to null, and WindowBounds to the
    // full display rectangle; any other kind throws UnexpectedStateException.
    val contentValue: ContentValue? = when (shimmerBounds) {
        ContentBounds -> ContentValue.EMPTY
        LocalBounds -> null
        WindowBounds -> {
            composer.startReplaceableGroup(137725222)
            composer.startReplaceableGroup(-1972096875)
            var existingValue = composer.rememberedValue()
            // Because this slot has no keys, a display of 1080 by 2400 pixels is stored as
            // ContentValue(0, 0, 1080, 2400) and reused on later compositions.
            if (existingValue == fillContentMarker) {
                // Window bounds are taken once from the system display size
                val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                val displayBounds = ContentValue(
                    0.0f, 0.0f,
                    displayMetrics.widthPixels.toFloat(),
                    displayMetrics.heightPixels.toFloat()
                )
                composer.updateRememberedValue(displayBounds)
                existingValue = displayBounds
            }
            val windowBounds = existingValue as ContentValue
            composer.end(false)
            composer.end(false)
            windowBounds
        }
        else -> throw UnexpectedStateException(0)
    }
    composer.end(false)

    composer.startReplaceableGroup(2019749547)
    // contentValue is not a key here, so a remembered pair outlives bounds changes.
    val configAndEffect = composer.changed(theme) or
            composer.changed(shimmerEffect)
    var rememberedConfigAndEffect = composer.rememberedValue()
    if (configAndEffect || rememberedConfigAndEffect == fillContentMarker) {
        rememberedConfigAndEffect = ThemeEffectPair(theme, shimmerEffect, contentValue)
        composer.updateRememberedValue(rememberedConfigAndEffect)
    }
    val themeEffectPair = rememberedConfigAndEffect as ThemeEffectPair
    composer.end(false)

    // Runs on every composition so that the bounds reach the pair even when the pair was not
    // rebuilt above.
    themeEffectPair.config.changeArea(contentValue)
    // Closes the group opened before the scheme was read.
    composer.end(false)
    // The pair is rebuilt whenever the scheme changes, so this height matches the current scheme.
    val heightValue = (composer.consume(densityLocal) as Density).toPx(themeEffectPair.theme.height)

    composer.startReplaceableGroup(1172884448)
    // 15.0f is a constant, so only a new pixel height or an empty slot causes a new ShimmerArea.
    val heightChanged = composer.changed(heightValue) or composer.changed(15.0f)
    var shimmerArea = composer.rememberedValue()
    if (heightChanged || shimmerArea == fillContentMarker) {
        shimmerArea = ShimmerArea(heightValue)
        composer.updateRememberedValue(shimmerArea)
    }
    val areaValue = shimmerArea as ShimmerArea
    composer.end(false)

    composer.startReplaceableGroup(1172889264)
    // A replaced pair or area yields a new FlowCollectLoop, because the loop holds both of them.
    val shimmerFlowLoop = composer.changedInstance(themeEffectPair) or
            composer.changedInstance(areaValue)
    var rememberedShimmerFlowLoop = composer.rememberedValue()
    if (shimmerFlowLoop || rememberedShimmerFlowLoop == fillContentMarker) {
        val flowLoop = FlowCollectLoop(themeEffectPair, areaValue, null)
        rememberedShimmerFlowLoop = flowLoop
        composer.updateRememberedValue(flowLoop)
    }
    val flowLoop = rememberedShimmerFlowLoop as Function2<*, *, *>
    composer.end(false)

    ActivityRecreator.runFlow(areaValue, themeEffectPair, flowLoop, composer)
    // The element carries the remembered area as OooOOOO and the pair's effect as OooOOOo.
    val element = ShimmerElement().apply {
        OooOOOO = areaValue
        OooOOOo = themeEffectPair.effect
    }
    // Closes the outer group; it must run before the return so that the composer's groups stay
    // balanced.
    composer.end(false)
    return element
}
