/*
 * Unit checks on the ad-config model, run under Robolectric with the plain platform Application so
 * the app's own start-up does not run first. One test pins how a native config picks its layout
 * for the second variant. The other pins that building a RemoteAdConfig fails at once when its
 * onboarding list has no full-screen page.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.firstopen

import com.lanrilor.equalizersoundbooster.soundeffects.AdPageItem
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitConfig
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdConfig
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingConfigList
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingConfigTest {

    /**
     * Four ids, first layout 1 and no second layout, reused in every slot the tests do not look
     * at.
     */
    private val fourIds = NativeAdConfig(listOf("a", "b", "c", "d"), 1, null)

    @Test
    fun secondLayoutIsUsedOnlyWhenTheConfigHasOne() {
        assertEquals(1, fourIds.resolveLayoutId(LayoutVariant.LAYOUT_2))
        assertEquals(2, NativeAdConfig(listOf("a"), 1, 2).resolveLayoutId(LayoutVariant.LAYOUT_2))
    }

    @Test
    fun onboardingWithoutAFullScreenPageIsRejected() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            RemoteAdConfig(
                AdUnitConfig(emptyList(), fourIds, emptyList(), fourIds),
                LanguageAdConfig(fourIds, fourIds, emptyList()),
                OnboardingConfigList(listOf(AdPageItem(1, listOf(1, 2, 3, 4), fourIds))),
            )
        }
        assertEquals("[OnboardingConfig] Missing FullScreen Onboarding", error.message)
    }
}
