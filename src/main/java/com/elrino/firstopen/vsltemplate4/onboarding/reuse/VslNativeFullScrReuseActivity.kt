/*
 * Shows a full-screen native ad during onboarding, then moves the user on to either the billing
 * screen or the app's next step. initViews launches a preload job, shows the skip button, and
 * routes both the ad's close callback and the skip tap to openNextScreen. If neither preload key
 * holds any ad, it leaves at once. openNextScreen picks the destination from remote config and
 * purchase state, then finishes this activity in both cases.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.reuse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.elrino.billing.ui.VslBillingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity2
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AppInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenAdHolder
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenPreloadJob
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigInstance
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VslNativeFullScrReuseActivity : BaseActivity2() {

    override val layoutId: Int get() {
        AppInitializer.getConfig().onboardingConfig
        return R.layout.layout_native_full_spl
    }

    override val settings: SettingsBase get() {
        return AppContextHolder.preloadVariant.getInstance()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The launch from the main thread is dispatched rather than run inline, so the empty-ads
        // check below runs before this job starts and sees only ads already held.
        lifecycleScope.launch(Dispatchers.Main) {
            NativeFullScreenPreloadJob(this@VslNativeFullScrReuseActivity).invokeSuspend()
        }
        findViewById<TextView>(R.id.txtSkipAd).visibility = View.VISIBLE
        // onAdClosed is a shared slot on the holder. Assigning it here replaces any handler
        // another screen set, including the splash's.
        NativeFullScreenAdHolder.onAdClosed = { openNextScreen() }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            openNextScreen()
        }

        // Both keys must be empty to skip. An ad under either key keeps the user on this screen
        // until skip or close.
        if (PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty() &&
            PreloadManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isEmpty()
        ) {
            // ko load được ads -> next screen
            openNextScreen()
        }
    }

    /**
     * Reached from skip, from the ad's close callback, or from the empty-ads check. Each call
     * starts the next screen and finishes this one.
     */
    fun openNextScreen() {
        // Remote config decides whether the paywall follows onboarding for non-premium users
        if (RemoteConfigInstance.getInstance().getString(RemoteConfigKey.PAYWALL_POSITION)
                .equals("after_onboarding", ignoreCase = true) &&
            !PurchaseManager.getInstance().isPurchased
        ) {
            // Taken only when the config value matches "after_onboarding" ignoring case (so
            // "After_Onboarding" also matches) and no purchase is recorded.
            val intent = Intent(this, VslBillingActivity::class.java)
            intent.putExtra("source", "after_onboarding")
            startActivity(intent)
        } else {
            // Reuses the extras this activity was started with, so they pass through to the next
            // step. A fresh bundle is used when there are none.
            val extras = intent.extras ?: bundleOf()
            extras.putString(
                "ARG_KEY_SELECTED_LANGUAGE_CODE",
                AppContextHolder.preloadVariant.getInstance().getSelectedLanguage(),
            )
            AppInitializer.dispatchEvent(this, extras)
        }
        // Runs after either branch, so this ad screen is never left on the back stack.
        finish()
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
