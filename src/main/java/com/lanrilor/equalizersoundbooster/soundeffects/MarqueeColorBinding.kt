/*
 * Holds four untyped slots whose meaning depends on which entry point filled them. getInstance
 * caches one shared instance holding four system-state trackers, and createAdSession fills a new
 * instance with validated ad-session settings. The other methods cast the slots to whatever type
 * they need, so an instance only works with the methods that match how it was filled; a wrong type
 * ends in a ClassCastException. integrateVelocity keeps its result vector in sessionListener
 * across calls, and sendMessage expects that slot to hold a message deque.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Message
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.jirbo.adcolony.AdColonyAdapter

import java.util.concurrent.LinkedBlockingDeque

import kotlin.coroutines.CoroutineContext

public class MarqueeColorBinding(
    @JvmField public var context: Any?,
    @JvmField public var adapterController: Any?,
    @JvmField public var sessionListener: Any?,
    @JvmField public var adSessionContext: Any?
) : InitializationListener, RootViewHolder {

    public constructor() : this(null, null, null, null)

    public companion object {
        // Cached instance; getInstance builds it only while it is null and returns it unchanged
        // after that.
        @JvmField
        public var m: MarqueeColorBinding? = null

        @JvmStatic
        @Synchronized
        public fun getInstance(context: Context, taskExecutor: TaskExecutor): MarqueeColorBinding? {
            if (m == null) {
                val applicationContext = context.applicationContext

                m = MarqueeColorBinding().apply {
                    this.context = BatteryChargingTracker(applicationContext, taskExecutor)
                    adapterController = BatteryNotLowTracker(applicationContext, taskExecutor)
                    sessionListener = NetworkStateTracker(applicationContext, taskExecutor)
                    adSessionContext = StorageNotLowTracker(applicationContext, taskExecutor)
                }
            }

            return m
        }

        // Rejects a null creative type, impression type or owner, an owner of NONE, and a creative
        // or impression type of DEFINED_BY_JAVASCRIPT when the owner is NATIVE; accessibilityOwner
        // is optional.
        @JvmStatic
        public fun createAdSession(creativeType: CreativeType?, impressionType: ImpressionType?, owner: Owner?, accessibilityOwner: Owner?): MarqueeColorBinding {
            ObjectChecks.checkNotNull(creativeType, "CreativeType is null")
            ObjectChecks.checkNotNull(impressionType, "ImpressionType is null")
            ObjectChecks.checkNotNull(owner, "Impression owner is null")
            if (owner == Owner.NONE) throw IllegalArgumentException("Impression owner is none")

            if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }

            if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }

            val m = MarqueeColorBinding()

            m.apply {
                sessionListener = creativeType
                adSessionContext = impressionType
                context = owner

                // A null accessibilityOwner is stored as Owner.NONE, so adapterController is never
                // null after this call.
                adapterController =
                        if (accessibilityOwner == null) {
                            Owner.NONE
                        } else {
                            accessibilityOwner
                        }
            }

            return m
        }

        @JvmStatic
        public fun MarqueeColorBinding.findLatestMessage(messages: ArrayList<Message>, what: Int): Message? {
            // Keeps only messages with the given what, newest when first; sortedByDescending is
            // stable, so of equal times the earliest in the list wins, and null means no match.
            val filteredAndSortedMessages = messages.filter { it.what == what }.sortedByDescending { it.`when` }

            return filteredAndSortedMessages.firstOrNull()
        }
    }

    /**
     * The first call creates the velocity vector from initialVelocity and stores it in
     * sessionListener; later calls overwrite that same object band by band and return it.
     */
    public fun integrateVelocity(diffUs: Long, initialVelocity: AnimationVector, impact: AnimationVector): AnimationVector {
        if (sessionListener as AnimationVector? == null) {
            sessionListener = AnimationVectors.newInstance(initialVelocity)
        }

        val numBands = (sessionListener as AnimationVector).size
        for (band in 0 until numBands) {
            val vector = sessionListener as AnimationVector
            val velocity = impact.get(band)
            val decaySpec = context as DecaySpec
            // Integer division truncates microseconds to whole units, so a diffUs of 2_500_000
            // gives 2.
            val elapsedTime = diffUs / 1_000_000L
            val curve = (decaySpec.flingCalculator as FlingCalculator).flingInfo(velocity)
            val duration = curve.duration
            // A duration of zero or less treats the fling as finished, with fraction 1.0.
            val position = FlingSpline.flingPosition(if (duration > 0L) elapsedTime.toFloat() / duration else 1.0f)
            vector.set(Math.signum(curve.initialVelocity) * position.velocityCoefficient * curve.distance / duration * 1000.0f, band)
        }

        return sessionListener as AnimationVector
    }

    override fun onInitializeSuccess() {
        // context is read as a nullable banner size and adapterController as a nullable String,
        // and both are passed to requestAdView.
        val adSize = context as BannerAdSize?
        val viewListener = (adSessionContext as AdColonyAdapter).OooO0o0
        AdViewRequests.requestAdView(adapterController as String?, viewListener, adSize, null)
    }

    /**
     * Forwards the failure to the mediation listener held in sessionListener, passing the adapter
     * in adSessionContext as the source.
     */
    override fun onFailedToLoad(error: AdError) {
        (sessionListener as MediationBannerListener).onAdFailedToLoad(adSessionContext as AdColonyAdapter, error)
    }

    @Suppress("UNCHECKED_CAST")
    public fun sendMessage(i: Int) {
        // Initialize an ArrayList to hold the messages
        val messages: ArrayList<Message> = ArrayList()
        (sessionListener as LinkedBlockingDeque<Message>).drainTo(messages)

        // The deque was drained first, so this message, with what i and both args 0, comes after
        // every pending one and the whole batch is sent at once.
        val msgObtained: Message = Message.obtain(null, i, 0, 0)

        messages.add(msgObtained)

        // Runs on a scope built from the CoroutineContext held in context; SendMessagesBlock
        // receives this instance and the batch.
        CoroutineBuilders.launch(
                FlagUtils.coroutineScope(context as CoroutineContext),
                null,
                null,
                SendMessagesBlock(this, messages, null),
                3
        )
    }

    override fun getRoot(): View {
        // Valid only while context holds a ConstraintLayout.
        return context as ConstraintLayout
    }
}
