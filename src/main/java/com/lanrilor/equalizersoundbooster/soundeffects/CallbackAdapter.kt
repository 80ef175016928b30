/*
 * Lets one object stand in for five listener interfaces. Each override reads the four constructor
 * values as the types its target needs, so the values an instance must hold depend on the
 * interface it is registered as. Cancellation is the one case handled inline: the values are
 * treated as a view, its parent container and a completion runnable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.view.View
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import java.util.Objects
import org.json.JSONObject

// Forwards several callback types to static handlers, passing along the four captured values.
class CallbackAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) :
    com.applovin.impl.sdk.d.a, androidx.core.os.CancellationSignal.OnCancelListener, com.applovin.impl.sdk.c.c_2,
    com.applovin.impl.d.b, com.applovin.impl.k2.a {
    /**
     * The values are cast to nullable types, so a null passes through, but a non-null value of the
     * wrong type throws ClassCastException before the handler runs.
     */
    override fun a(entry: com.applovin.impl.d2?, item: com.applovin.impl.j2?) {
        com.applovin.impl.j.OooO0OO(
            first as com.applovin.impl.j?,
            second as com.applovin.impl.sdk.j?,
            third as com.applovin.impl.l?,
            fourth as com.applovin.impl.m?,
            entry,
            item
        )
    }

    override fun a(ad: com.applovin.impl.sdk.ad.b?) {
        val json = third as JSONObject?
        val source = fourth as com.applovin.impl.s?
        AppLovinAdServiceImpl.OooO0Oo(
            first as AppLovinAdServiceImpl?,
            second as AppLovinAdLoadListener?,
            json,
            source,
            ad
        )
    }

    override fun a(ad: com.applovin.impl.sdk.ad.b?, text: String?) {
        val source = fourth as com.applovin.impl.s?
        com.applovin.impl.sdk.d.OooO0Oo(
            first as com.applovin.impl.sdk.d?,
            second as com.applovin.impl.sdk.d.a?,
            third as com.applovin.impl.sdk.c.a?,
            source,
            ad,
            text
        )
    }

    /**
     * The activity argument is cast too, so any activity other than the debugger detail screen
     * throws here.
     */
    override fun a(activity: Activity?) {
        val sdk = fourth as com.applovin.impl.sdk.j?
        val detailActivity = activity as MaxDebuggerAdUnitDetailActivity?
        com.applovin.impl.j.OooO0O0(
            first as com.applovin.impl.j2?,
            second as com.applovin.impl.l?,
            third as com.applovin.impl.m?,
            sdk,
            detailActivity
        )
    }

    /**
     * These casts are to non-null types, so this callback throws if any of the first three values
     * is null; the fourth is never cast.
     */
    override fun onCancel() {
        val controller = second as android.view.ViewGroup
        val animationInfo = third as Runnable
        val operation = fourth
        val view = first as View
        // The animation is cleared before the parent ends the view's transition, and the runnable
        // runs only after both steps.
        view.clearAnimation()
        controller.endViewTransition(view)
        animationInfo.run()
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
    }
}
