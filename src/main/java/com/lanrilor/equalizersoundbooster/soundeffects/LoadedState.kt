/*
 * Banner load result holding load time, banner ad and SyncLock; its text form adds the banner type
 * only for AdmobBannerItem.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class LoadedState(
    val timeLoaded: Long,
    val bannerAd: AdBannerBase<*>,
    val callback: SyncLock
) : BannerResult {

    override fun toString() : String {
        val itemId = bannerAd.adUnitId
        val type = if (bannerAd is AdmobBannerItem) ",type:${bannerAd.bannerType}" else ""
        return "Loaded(adUnitId:$itemId, timeLoaded:${timeLoaded}ms $type"
    }
}
