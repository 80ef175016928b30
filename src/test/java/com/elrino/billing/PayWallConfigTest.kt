/*
 * Writes remote paywall JSON into preferences and checks what PayWallStyle.load builds from it:
 * package ids, discounts, benefits, exit button settings and colours resolved through the design
 * system. A malformed config must yield no config and no design system.
 */
package com.elrino.billing

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayWallConfigTest {

    /**
     * The Robolectric application, whose preferences are fresh for each test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * commit() writes synchronously, so the load that follows sees both values.
     */
    private fun remote(config: String, system: String) {
        context.getSharedPreferences("vsl_billing_remote_config", Context.MODE_PRIVATE).edit()
            .putString(PayWallStyle.PAYWALL_CONFIG_KEY, config)
            .putString("paywall_design_system", system)
            .commit()
    }

    @Test
    fun remoteJsonGivesTheFivePackagesAndTheirColours() {
        // Weekly has a discount of 20 and a known colour name, yearly has an unknown colour name,
        // and the others have only their ids. The second JSON maps colour names to hex values.
        remote(
            """{"packages":{
                "weekly":{"weekly_id":"vip_weekly","weekly_title_color":"text_primary_dark","weekly_discount":20},
                "monthly":{"monthly_id":"vip_monthly"},
                "quarterly":{"quarterly_id":"vip_quarterly"},
                "yearly":{"yearly_id":"vip_yearly","yearly_title_color":"no_such_colour"},
                "lifetime":{"lifetime_id":"vip_lifetime","lifetime_discount":50}},
               "benefit":{"benefit_content":["No ads","All effects"]},
               "exit_button":{"enable_exit_button":true,"exit_button_delay":3}}""",
            """{"text_color":{"text_primary_light":"#FFFFFF","text_primary_dark":"#101010"},
               "object_color":{"primary":"#FF8800"}}"""
        )

        // load returns the config, and the same call also fills PayWallStyle.config and
        // PayWallStyle.system, which the asserts below read.
        val packages = PayWallStyle.load(context)!!.packages!!

        assertEquals(
            listOf("vip_weekly", "vip_monthly", "vip_quarterly", "vip_yearly", "vip_lifetime"),
            listOf(packages.weekly!!.idPackage, packages.monthly!!.idPackage, packages.quarterly!!.idPackage,
                packages.yearly!!.idPackage, packages.lifetime!!.idPackage)
        )
        assertEquals(20L, packages.weekly!!.discount)
        // A package without a discount key reads 0.
        assertEquals(0L, packages.monthly!!.discount)
        assertEquals(listOf("No ads", "All effects"), PayWallStyle.config!!.benefit!!.benefitContent)
        assertEquals(3L, PayWallStyle.config!!.exitButton!!.exitButtonDelay)
        val system = PayWallStyle.system!!
        // "text_primary_dark" is looked up in the design system's text colours and gives
        // "#101010".
        assertEquals("#101010", packages.weekly!!.getTitleColor(system))
        // a colour name the design system doesn't know draws black
        assertEquals("#000000", packages.yearly!!.getTitleColor(system))
        // The exit button's colour is the design system's "primary" object colour.
        assertEquals("#FF8800", PayWallStyle.config!!.exitButton!!.getObjectColor(system))
    }

    @Test
    fun malformedRemoteJsonLeavesThePaywallWithoutConfig() {
        // Truncated config JSON and an empty design system string.
        remote("{\"packages\":", "")
        assertNull(PayWallStyle.load(context))
        // The design system is null after the failed load as well.
        assertNull(PayWallStyle.system)
    }
}
