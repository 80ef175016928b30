/*
 * Runs one launcher step chosen by its index. Index 0 uses stored flags and the splash config to
 * decide whether a banner shows, and returns a lifecycle controller for it or null. Every other
 * index calls a splash-start, navigate-next or log-complete method on the activity and returns
 * Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import com.lanrilor.equalizersoundbooster.soundeffects.AdParcelable as AdUnitIdGroup
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdSingle as SingleAdUnitId
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdDouble as DoubleAdUnitId
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdTriple as TripleAdUnitId

internal class LauncherAdTask(
    private val activity: LauncherActivity,
    private val taskIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (taskIndex) {
            0 -> {
                var adUnitIdGroup: AdUnitIdGroup? = null
                // When the first-open flag is stored true, no group is built and no navigation
                // flag is set, so the step ends with null.
                if (!DefaultsHolder.DEFAULT.getStoredBoolean(AdFlags.FIRST_OPEN)) {
                    // If either the banner flag or FlagLfoEnabled is false, the activity is marked
                    // as navigated instead of a banner being built.
                    if (DefaultsHolder.DEFAULT.getStoredBoolean(AdFlags.SHOW_BANNER) &&
                        DefaultsHolder.DEFAULT.getStoredBoolean(FlagLfoEnabled)) {

                        val config = AppInitializer.getConfig().splashConfig

                        // Without the multi-list flag only the last id is kept: a banner list of
                        // three ids yields just the third, wrapped as a single id.
                        val adUnits = if (DefaultsHolder.DEFAULT.getStoredBoolean(AdFlags.MULTI_LIST) &&
                            DefaultsHolder.DEFAULT.getStoredBoolean(FlagLfoEnabled)) {
                            config.banner
                        } else {
                            listOf(config.banner.last())
                        }
                        val ids = adUnits.toTypedArray()
                        // A size of 1, or any size above 3, falls to the single case, which uses
                        // only the first id.
                        adUnitIdGroup = when (ids.size) {
                            0 -> throw Throwable("No ad unit id provided")
                            2 -> DoubleAdUnitId(ids[0], ids[1])
                            3 -> TripleAdUnitId(ids[0], ids[1], ids[2])
                            else -> SingleAdUnitId(ids[0])
                        }
                    } else {
                        activity.navigatedFlag.set(true)
                    }
                }

                val decision = if (adUnitIdGroup != null) AdAvailable(adUnitIdGroup) else AdNone
                // A single id becomes an adaptive single banner and two ids become a two-id banner
                // config; any other group throws.
                val adBannerConfig: BannerConfig? = when (decision) {
                    is AdAvailable -> when (val adUnitId = decision.adUnitId) {
                        is SingleAdUnitId -> SingleBannerConfig(
                            OnlyId(adUnitId.adUnitId),
                            BannerSize.ADAPTIVE
                        )
                        is DoubleAdUnitId -> BannerAdConfig(adUnitId.adUnitIdLowPriority, adUnitId.adUnitIdHighPriority)
                        else -> throw Throwable("The ad unit id quantity does not match, please check again!")
                    }
                    AdNone -> null
                }
                return adBannerConfig?.let { AdLifecycleController(activity, activity, it) }
            }
            // Indexes 1 and 5 do nothing, and the indexes from 6 up repeat the calls of 2, 3 and
            // 4.
            1 -> {}
            2 -> activity.onSplashStart()
            3 -> activity.navigateNext()
            4 -> activity.logSplashComplete()
            5 -> {}
            6 -> activity.onSplashStart()
            7 -> activity.navigateNext()
            else -> activity.logSplashComplete()
        }
        return Unit
    }

}
