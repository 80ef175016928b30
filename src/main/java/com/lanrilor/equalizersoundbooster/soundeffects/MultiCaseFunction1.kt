/*
 * Packs many small callbacks into one function object whose invoke branches on kind and reads the
 * value captured at construction. Branches format collection and map elements, forward ad results
 * to a listener, draw a gradient, flag IO errors, compare fragments, map page indexes, call a
 * wrapped Function0, and toggle onboarding views. The caller must pair each kind with matching
 * captured and argument types, or the casts throw ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.google.android.gms.ads.LoadAdError
import android.view.View
import java.io.IOException

// One class serving several callbacks; kind selects which one and captured holds its captured value.
class MultiCaseFunction1 : (Any?) -> Any? {
    val captured: Any?
    val kind: Int

    constructor(captured: Any?, kind: Int) {
        this.kind = kind; this.captured = captured
    }

    /**
     * Wrapping a Function0 fixes kind at 9, so invoke ignores its argument and returns the
     * function's result.
     */
    constructor(function: kotlin.jvm.functions.Function0<Any?>) {
        this.captured = function; this.kind = 9
    }

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 print the captured container as a placeholder instead of recursing into
        // itself; a null element prints as "null".
        0 -> { val p0 = p1; if (p0 === captured) "(this Collection)" else p0.toString() }
        1 -> { val entry = p1 as Map.Entry<Any?, Any?>
            val key = entry.key
            val value = entry.value
            val k: String = if (key === captured) "(this Map)" else key.toString()
            val v: String = if (value === captured) "(this Map)" else value.toString()
            "" + k + '=' + v
        }
        // Kinds 2 and 3 forward a captured ad result or load error to the listener passed in.
        2 -> { val p0 = p1 as AdLoadListener; p0.onNativeAdLoaded(captured as NativeAdResult); Unit }
        3 -> { val p0 = p1 as AdLoadListener; p0.onFailed(AdSessionHelper((captured as LoadAdError))); Unit }
        // Kind 4 draws the content first, then a rect filled by a vertical gradient from 40% of
        // the height to the bottom; e.g. height 1000 gives startY 400 and endY 1000.
        4 -> { val scope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            scope.drawContent()
            val gradientHeight = scope.size.height * 0.4f
            val totalHeight = scope.size.height
            androidx.compose.ui.graphics.Brush.verticalGradient(
                colors = captured as List<androidx.compose.ui.graphics.Color>,
                startY = gradientHeight, endY = totalHeight
            ).let {
                scope.drawRect(it)
            }
            Unit
        }
        // Kind 5 ignores the exception itself and only sets the captured state's error flag.
        5 -> { val p0 = p1 as IOException; (captured as IoErrorState).hasError = true; Unit }
        // Kind 6 returns whether the argument equals the captured fragment.
        6 -> { val target = p1 as OnboardingFragment2; target == captured }
        7 -> { val p0 = p1 as Int; (captured as PageIndexProvider).getClickablePageIndex(p0) }
        8 -> { val p0 = p1 as AdLoadListener; p0.onFailed((captured as NativeAdError).error); Unit }
        9 -> { (captured as kotlin.jvm.functions.Function0<Any?>).invoke() }

        // Kinds 10, 11, 12 and the else case each map a full-screen flag to visibilities for their
        // own fragment and activity type.
        11 -> { val p0 = p1 as Boolean; val fragment = captured as FullScreenAdOnboardingFragment
            // Visibility 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE; true hides the indicator
            // and shows the full-screen view and dots.
            fragment.indicatorView.visibility = if (!p0) 0 else 8
            fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = if (p0) 0 else 8
            (fragment.activity as VslTemplate2OnboardingActivity).getDotsIndicator().visibility = if (p0) 0 else 4
            Unit }
        12 -> { val p0 = p1 as Boolean; val fragment = captured as TextPageFragment
            fragment.indicatorView.visibility = if (!p0) 0 else 8
            fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = if (p0) 0 else 8
            (fragment.activity as VslTemplate3OnboardingActivity).getDotsIndicator().visibility = if (p0) 0 else 4
            Unit }
        10 -> { val p0 = p1 as Boolean; val fragment = captured as OnboardingFragment3
            fragment.indicatorView.visibility = if (!p0) 0 else 8
            fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = if (p0) 0 else 8
            (fragment.activity as VslFOOnboardingActivity).getIndicator().visibility = if (p0) 0 else 4
            Unit }
        else -> { val p0 = p1 as Boolean; val fragment = captured as Template4OnboardingFragment
            fragment.indicatorView.visibility = if (!p0) 0 else 8
            // Skip shows only when not full screen and the stored HIDE_SKIP flag is false.
            fragment.requireView().findViewById<View>(R.id.btnSkip).visibility = if (!p0) (if (!DefaultsHolder.DEFAULT.getStoredBoolean(FlagKey.HIDE_SKIP)) 0 else 8) else 8
            fragment.requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = if (p0) 0 else 8
            (fragment.activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = if (p0) 0 else 4
            Unit }
    }
}
