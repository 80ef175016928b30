/*
 * Turns a kind code, an untyped target and an untyped argument into one zero-argument action.
 * invoke casts both values to the types that kind expects. It then either records a plan's package
 * id on a PackageInstallViewModel, returns the pair as a list, throttles a click through a
 * MultipleEventsCutter, or forwards a config's feature flag and direction to a callback. A target
 * or argument of the wrong type makes the cast throw ClassCastException. Every kind except 5
 * returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.billing.model.Lifetime
import com.elrino.billing.model.Monthly
import com.elrino.billing.model.Quarterly
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslToolConfig
import com.elrino.billing.model.Weekly
import com.elrino.billing.model.Yearly

class BillingClickAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Any kind outside 0 to 7 falls to the else branch, so it is handled as a tool click.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = target as PackageInstallViewModel
            val monthly = argument as Monthly
            viewModel.setPackage(2, monthly.idPackage)
            Unit
        }

        1 -> {
            val viewModel = target as PackageInstallViewModel
            val quarterly = argument as Quarterly
            viewModel.setPackage(2, quarterly.idPackage)
            Unit
        }

        2 -> {
            val viewModel = target as PackageInstallViewModel
            val yearly = argument as Yearly
            viewModel.setPackage(2, yearly.idPackage)
            Unit
        }

        3 -> {
            val viewModel = target as PackageInstallViewModel
            val lifetime = argument as Lifetime
            // Lifetime passes 1 as the first argument, where the four recurring plans pass 2.
            viewModel.setPackage(1, lifetime.idPackage)
            Unit
        }

        4 -> {
            val viewModel = target as PackageInstallViewModel
            val weekly = argument as Weekly
            viewModel.setPackage(2, weekly.idPackage)
            Unit
        }

        5 -> listOf(target to argument)

        6 -> {
            val multipleEventsCutter = target as MultipleEventsCutter
            val onClick = argument as Function0<*>
            val event: () -> Unit = { onClick() }
            // Ignores clicks arriving within 700 ms of the last handled one
            if (System.currentTimeMillis() - multipleEventsCutter.lastEventTimeMs >= 700L) {
                event()
                // The timestamp is taken after the handler returns. With the last handled click at
                // 1000 ms, a click at 1600 is dropped and a click at 1700 runs.
                multipleEventsCutter.lastEventTimeMs = System.currentTimeMillis()
            }
            Unit
        }

        7 -> {
            val onCardClick = target as (Boolean?, String) -> Unit
            val config = argument as VslBannerToolConfig
            onCardClick.invoke(config.isFeature, config.bannerDirection)
            Unit
        }

        else -> {
            val onToolClick = target as (Boolean?, String) -> Unit
            val tool = argument as VslToolConfig
            onToolClick.invoke(tool.isFeature, tool.toolDirection)
            Unit
        }
    }
}
