/*
 * Packs one pending action into a Runnable. An integer kind picks the action, and three untyped
 * slots plus a boolean hold its arguments, which run() casts back to the types it expects. Kind 0
 * reports the end of a shared-element transition to a fragment's enter-transition callback. Kind 1
 * hands an event request to EventServiceImpl. Kinds 2 to 6, and every other value, each forward a
 * listener and two values to one static method on l2.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class DeferredCall(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean
) : Runnable {

    /**
     * Stores the kind-0 arguments: lastInViews goes in third and inReversedOrder in flag, which is
     * the slot order run() reads back.
     */
    constructor(
        inOperation: androidx.fragment.app.OooOo0O,
        outOperation: androidx.fragment.app.OooOo0O,
        inReversedOrder: Boolean,
        lastInViews: TransitionRunState
    ) : this(
        kind = 0,
        first = inOperation,
        second = outOperation,
        third = lastInViews,
        flag = inReversedOrder
    )

    /**
     * Stores the kind-1 arguments; any other kind must come through the primary constructor, with
     * objects in the types run() casts to.
     */
    constructor(
        eventService: EventServiceImpl,
        requestTask: com.applovin.impl.l1,
        includeInSessions: Map<String, String>,
        requiresAttribution: Boolean
    ) : this(
        kind = 1,
        first = eventService,
        second = requestTask,
        third = includeInSessions,
        flag = requiresAttribution
    )

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 casts without '?', so a null or a wrongly typed slot throws here, before
                // any callback is reached.
                val transitionState = third as TransitionRunState
                val inOperation = first as androidx.fragment.app.OooOo0O
                val outOperation = second as androidx.fragment.app.OooOo0O
                val inReversedOrder = flag
                val transition = FragmentTransition.platformImpl
                val inFragment = inOperation.OooO0OO
                val outFragment = outOperation.OooO0OO
                // When inReversedOrder is true, the outgoing fragment's callback is used,
                // otherwise the incoming one's; a null callback means nothing is called. Both
                // lists passed are fresh copies of transitionState's keys and values.
                val sharedElementsTransition = if (inReversedOrder) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // The callback hears that the shared elements, by name, have reached their end.
                sharedElementsTransition?.onSharedElementEnd(
                    ArrayList(transitionState.keys as Collection<String>),
                    ArrayList(transitionState.values as Collection<android.view.View>),
                    null
                )
            }
            // Kind 1 uses nullable casts, so nulls reach EventServiceImpl.OooO00o unchanged, in
            // stored order with the flag last.
            1 -> {
                val input = third as Map<String, String>?
                val receivedEventCount = flag
                val eventService = first as EventServiceImpl?
                val requestTask = second as com.applovin.impl.l1?
                EventServiceImpl.OooO00o(eventService, requestTask, input, receivedEventCount)
            }
            // Kinds 2 to 6 and the fallback all pass the flag first, then the listener from first,
            // then second and third; a null passes the nullable casts unchanged.
            2 -> {
                val messageResponse = third as MaxError?
                val adUnitId = second as String?
                val isReady = flag
                val adListener = first as MaxAdListener?
                com.applovin.impl.l2.OooO0o0(isReady, adListener, adUnitId, messageResponse)
            }
            3 -> {
                val nativeAd = third as MaxAd?
                val nativeAdView = second as MaxNativeAdView?
                val isReady = flag
                val adListener = first as MaxNativeAdListener?
                com.applovin.impl.l2.Oooo000(isReady, adListener, nativeAdView, nativeAd)
            }
            4 -> {
                val reward = third as MaxReward?
                val ad = second as MaxAd?
                val isReady = flag
                val adListener = first as MaxRewardedAdListener?
                com.applovin.impl.l2.OooOo0(isReady, adListener, ad, reward)
            }
            5 -> {
                val errorCode = third as MaxError?
                val adUnitId = second as String?
                val isReady = flag
                val adListener = first as MaxNativeAdListener?
                com.applovin.impl.l2.OooO(isReady, adListener, adUnitId, errorCode)
            }
            6 -> {
                val reloadedAd = third as MaxAd?
                val expiredAd = second as MaxAd?
                val isReady = flag
                val adListener = first as MaxAdExpirationListener?
                com.applovin.impl.l2.OooOOo(isReady, adListener, expiredAd, reloadedAd)
            }
            else -> {
                // Any kind outside 0 to 6, negative values included, arrives here and is read as
                // an ad listener with an ad and an error.
                val messageResponse = third as MaxError?
                val ad = second as MaxAd?
                val isReady = flag
                val adListener = first as MaxAdListener?
                com.applovin.impl.l2.OooO0oo(isReady, adListener, ad, messageResponse)
            }
        }
    }
}
