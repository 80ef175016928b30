/*
 * Holds paywall settings as nullable nested parts and turns the background keys into color strings
 * for a given VslPayWallSystem. Each getter first picks a key. It takes the remote key only when
 * that key equals the one known key; otherwise it takes the key from PayWallStyle.defaultConfig.
 * It then looks that key up in the system object, falling back to the fixed string "#000000".
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class VslPayWallConfig(
    val image: Image?,
    @JsonFieldName("background_overlay")
    val backgroundOl: String?,
    @JsonFieldName("background_color")
    val bgColor: String?,
    @JsonFieldName("benefit_title")
    val benefitTitle: BenefitTitle?,
    @JsonFieldName("benefit")
    val benefit: Benefit?,
    @JsonFieldName("selected_package")
    val selectedPackage: SelectedPackage?,
    @JsonFieldName("discount_badge")
    val discountBadge: DiscountBadge?,
    @JsonFieldName("packages")
    val packages: Packages?,
    @JsonFieldName("continue_button")
    val continueButton: ContinueButton?,
    @JsonFieldName("continue_with_ad")
    val continueWithAd: ContinueWithAd?,
    @JsonFieldName("cancel_anytime")
    val cancelAnytime: CancelAnytime?,
    @JsonFieldName("terms_of_service")
    val termsOfService: TermsOfService?,
    @JsonFieldName("privacy_policy")
    val privacyPolicy: PrivacyPolicy?,
    @JsonFieldName("exit_button")
    val exitButton: ExitButton?
) {
    /**
     * Example: bgColor "background_color2" with no default config gives the target
     * "background_color1", so the method returns system.backgroundColor?.bgColor1.
     */
    fun getBackgroundColor(system: VslPayWallSystem): String {
        // remote using local fallback to current vsl
        val remoteBackground = bgColor
        // local
        val localBackground = PayWallStyle.defaultConfig?.bgColor
            ?: "background_color1"

        // pick remote if not null and matches the default vsl, otherwise fallback to local
        val target =
            if (remoteBackground != null && remoteBackground == "background_color1") {
                remoteBackground
            } else {
                localBackground
            }

        // Only one key is mapped. A default config holding any other key, or a missing system
        // color, yields "#000000".
        return when (target) {
            "background_color1" -> system.backgroundColor?.bgColor1 ?: "#000000"

            else -> "#000000"
        }
    }

    fun getBackgroundOverlay(system: VslPayWallSystem): String {
        // Unlike the color getter, a null remote overlay returns an empty string instead of
        // falling back to the local key.
        val remoteOverlay = backgroundOl ?: return ""
        val localOverlay = PayWallStyle.defaultConfig?.backgroundOl
            ?: "background_overlay1"
        val target =
            when (remoteOverlay) {
                "background_overlay1" -> remoteOverlay
                else -> localOverlay
            }

        return when (target) {
            "background_overlay1" -> system.backgroundOverlay?.backgroundOl1
                ?: "#000000"

            else -> {
                "#000000"
            }
        }
    }
}
