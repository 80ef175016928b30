/*
 * Runs the app's launch screen, which settles the UI language, prepares a splash ad and routes the
 * user to the first real screen. attachBaseContext fixes the language before creation; onCreate
 * goes through initSplash and initBase, which call the base onCreate, start init work and check
 * the splash layout. Deferred jobs load ads: loadSplashAd picks a splash ad format from remote
 * flags, and showAdFlow with showFirstOpenAd displays whatever adResult holds. Afterwards
 * navigateNext or navigateByKey picks the language, onboarding, billing or main route.
 * onSplashStart stores interSplashStartTime, which logSplashComplete later reads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.main.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.facebook.internal.ScreenClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.AdFullScreenResult
import com.lanrilor.equalizersoundbooster.soundeffects.AdShowHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AppOpenAdResult
import com.lanrilor.equalizersoundbooster.soundeffects.AdShowAction as AppOpenCallbacks
import com.lanrilor.equalizersoundbooster.soundeffects.AdActionHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdRequestCounter
import com.lanrilor.equalizersoundbooster.soundeffects.DelayedSplashAdLoader
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity2
import com.lanrilor.equalizersoundbooster.soundeffects.SplNInterHighFlag as FirstOpenInterFlag
import com.lanrilor.equalizersoundbooster.soundeffects.AppInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder.preloadVariant as FirstOpenSettings
import com.lanrilor.equalizersoundbooster.soundeffects.SplOInterHighFlag as InterSplashFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ShowSplInterHighFlag as InterSplashLegacyFlag
import com.lanrilor.equalizersoundbooster.soundeffects.InterstitialAdResult
import com.lanrilor.equalizersoundbooster.soundeffects.InterstitialCallbacks
import com.lanrilor.equalizersoundbooster.soundeffects.InterstitialShowTask
import com.lanrilor.equalizersoundbooster.soundeffects.InterstitialSplashAd
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo2NativeFlag as LanguageNativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageSkipFlag
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageDupFlag
import com.lanrilor.equalizersoundbooster.soundeffects.EventListener
import com.lanrilor.equalizersoundbooster.soundeffects.LauncherAdTask
import com.lanrilor.equalizersoundbooster.soundeffects.LauncherAdsLoader
import com.lanrilor.equalizersoundbooster.soundeffects.ViewSystemUi
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager as NativeAdPreloader
import com.lanrilor.equalizersoundbooster.soundeffects.NativeAdResult2
import com.lanrilor.equalizersoundbooster.soundeffects.SplashNativeFlag.SPLASH_NATIVE as NativeFullScreenFlag
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenLoadTask
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenSplashAd
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant as NativeLayoutType
import com.lanrilor.equalizersoundbooster.soundeffects.NoSplashAd
import com.lanrilor.equalizersoundbooster.soundeffects.Show301Onb1NativeFlag as OnboardingNativeFlag
import com.lanrilor.equalizersoundbooster.soundeffects.FlagPreloadOb1
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate4Object
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigKey
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadLanguageNativeTask
import com.lanrilor.equalizersoundbooster.soundeffects.preloadCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadBarcodeHelper as PreloadStatus
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteFlags
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigInstance
import com.lanrilor.equalizersoundbooster.soundeffects.SettingsBase
import com.lanrilor.equalizersoundbooster.soundeffects.SharedPref
import com.lanrilor.equalizersoundbooster.soundeffects.ConsentInfoRequester
import com.lanrilor.equalizersoundbooster.soundeffects.SplashAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SplashAdsEnabledFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityLifecycleHolder
import com.lanrilor.equalizersoundbooster.soundeffects.LauncherFlowCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.loadNativeAd
import com.lanrilor.equalizersoundbooster.soundeffects.splashInitCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.preloadLfoTask
import com.lanrilor.equalizersoundbooster.soundeffects.SplPreset as SplashNativeFullScreenFlag
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.measureTimedValue

class LauncherActivity : BaseActivity2() {
    /**
     * Holds the loaded splash ad that showFirstOpenAd displays; null makes showFirstOpenAd call
     * onNextAction at once.
     */
    var adResult: AdFullScreenResult? = null
    /**
     * Epoch milliseconds written by onSplashStart; logSplashComplete subtracts it from the current
     * time, so onSplashStart must run first.
     */
    var interSplashStartTime: Long = 0L
    var pendingState: Int = 0
    val lazyRouter by lazy(LauncherAdTask(this, 0))

    companion object {
        // @JvmField makes this a plain static field for Java callers instead of a getter on the
        // companion.
        @JvmField
        val DEFAULT_ROUTE: Int = 0
    }

    /**
     * CoroutineStart.DEFAULT starts this job as soon as the activity object is built, before
     * onCreate. It runs in its own CoroutineScope, so destroying the activity does not cancel it.
     */
    val preloadJob = CoroutineScope(Dispatchers.Default).async(
        Dispatchers.IO,
        CoroutineStart.DEFAULT,
        LauncherAdsLoader(this, null)
    )
    /**
     * CoroutineStart.LAZY means the loader does not run until something calls start or await on
     * this Deferred.
     */
    val adDeferred = CoroutineScope(Dispatchers.IO).async(
        Dispatchers.IO,
        CoroutineStart.LAZY,
        DelayedSplashAdLoader(this, null)
    )
    /**
     * Runs loadSplashAd on the main dispatcher only once started or awaited. Being in
     * lifecycleScope, it is cancelled when the activity is destroyed.
     */
    val appOpenDeferred = lifecycleScope.async(
        Dispatchers.Main,
        CoroutineStart.LAZY
    ) { loadSplashAd() }
    /**
     * Lazily requests consent info within the activity lifecycle, in the same way as
     * appOpenDeferred.
     */
    val interstitialDeferred = lifecycleScope.async(
        Dispatchers.Main,
        CoroutineStart.LAZY
    ) { ConsentInfoRequester(this@LauncherActivity).requestConsent() }

    var createdAt: Long = System.currentTimeMillis()

    /**
     * loadSplashAd sets this to true only when neither SplashAdFlag nor the legacy flag pair
     * allows a splash ad. Other NoSplashAd branches leave it unchanged.
     */
    var adShownFlag = AtomicBoolean(false)
    var navigatedFlag = AtomicBoolean(false)
    var finishedFlag = AtomicBoolean(false)

    val timeoutSeconds = 5

    override val layoutId: Int get() = R.layout.activity_launcher

    override val settings: SettingsBase get() = FirstOpenSettings.getInstance()

    override fun onCreate(bundle: Bundle?) {
        // initSplash has to come first because it reaches super.onCreate through initBase. The
        // relaunch check below therefore runs after the base setup and view checks are done.
        initSplash(bundle)
        // Relaunch from the launcher while another task is running: go straight to the main screen
        if (!isTaskRoot && intent.hasCategory("android.intent.category.LAUNCHER") && intent.action != null && intent.action!!.startsWith("android.intent.action.MAIN")) {
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    // Without FLAG_ACTIVITY_NEW_TASK, startActivity ignores FLAG_ACTIVITY_CLEAR_TASK,
                    // so the back stack is not cleared by this flag alone.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtras(Bundle().apply { putBoolean("isFromNotification", true) })
                }
            )
            // Finishing here drops the splash from the task, so Back from MainActivity does not
            // land on it.
            finish()
        }
    }

    override fun initViews(bundle: Bundle?) {
        window.statusBarColor = 0
        // The splash draws under the status and navigation bars; a status bar color of 0 keeps
        // that area transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        findViewById<ImageFilterView>(R.id.imgSplash).setOnClickListener(ScreenClickListener(this, 3))
    }

    /**
     * The platform calls this before onCreate, so the language choice is fixed before any view is
     * inflated.
     */
    override fun attachBaseContext(context: Context?) {
        // Fails fast with IllegalStateException if the preference store was not created before
        // this activity.
        val settings = SharedPref.instance ?: throw IllegalStateException("SharedPref not initialized!")
        // ifEmpty maps a saved "" to null, so an empty code and an unset code are handled the same
        // way.
        val selectedLangCode = settings.getLanguageCode().ifEmpty { null }

        if (selectedLangCode == null) {
            // Example: with no saved code, LanguageSkipFlag off and ARG_KEY_SHOW_ONBOARDING absent
            // (default true), "en-US" is selected. If the flag is on or the preference is false,
            // the selection is left untouched.
            if (!RemoteFlags.flags.isEnabled(LanguageSkipFlag.INSTANCE) &&
                FirstOpenSettings.getInstance().getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true)
            ) {
                FirstOpenSettings.getInstance().setSelectedLanguage("en-US")
            }
        } else {
            FirstOpenSettings.getInstance().setSelectedLanguage(selectedLangCode)
        }

        // The superclass receives the context only after the language selection above has been
        // written.
        super.attachBaseContext(context)
    }

    fun initSplash(bundle: Bundle?) {
        initBase(bundle)
        AppInitializer.splashCallback = EventListener(this, 3)

        // findViewById must find these ids here, so the content view has to be set by the base
        // onCreate. Each require throws IllegalArgumentException with its message when an id is
        // missing.
        require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for splash layout xml" }
        require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for splash layout xml" }
        require(findViewById<View>(R.id.shimmer_container_native_layout2) != null) { "Require id shimmer_container_native_layout2 as ShimmerFrameLayout for splash layout xml" }

        // Marks the splash as shown app-wide, then logs the splash_view analytics event.
        AppInitializer.splashShown = true
        AnalyticsHelper.logEvent("splash_view", null)
    }

    fun initBase(bundle: Bundle?) {
        super.onCreate(bundle)
        // splashInitCoroutine runs in lifecycleScope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { splashInitCoroutine(this@LauncherActivity) }
        ActivityLifecycleHolder.callback = ViewSystemUi(this, 6)
    }

    fun openLanguageScreen() {
        // Checks the three preloaded native pools in order, and the first non-empty one picks the
        // screen. Example: if the LFO1_2FLOOR pool is empty and LFO1_2FLOOR_1 holds an ad,
        // Language12 opens; if all three are empty, Language14 opens.
        val nextActivityClass = when {
            NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR").isNotEmpty() -> VslTemplate4Language11Activity::class.java
            NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1").isNotEmpty() -> VslTemplate4Language12Activity::class.java
            NativeAdPreloader.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2").isNotEmpty() -> VslTemplate4Language13Activity::class.java
            else -> VslTemplate4Language14Activity::class.java
        }
        // Forwards the launch intent's extras. This method does not finish the splash;
        // navigateNext does that after calling it.
        startActivity(Intent(this, nextActivityClass).apply { putExtras(intent) })
    }

    fun launchSplashFlow() {
        // Hands the launched coroutine's scope to LauncherFlowCoroutine, so the flow is cancelled
        // with the activity.
        lifecycleScope.launch { LauncherFlowCoroutine(this@LauncherActivity).run(this) }
    }

    fun onSplashStart() {
        interSplashStartTime = System.currentTimeMillis()
        AnalyticsHelper.logEvent("inter_splash_view", null)
        if (FirstOpenSettings.getInstance().shouldShowLfoScreen()) {
            // The language native preload runs on IO only when none of the three LFO1 preload keys
            // is already present, which avoids loading the same pool twice.
            if ((!PreloadStatus.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") &&
                        !PreloadStatus.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")) &&
                !PreloadStatus.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            ) {
                lifecycleScope.launch(Dispatchers.IO, block = PreloadLanguageNativeTask(this, null))
            }

            val flags = RemoteFlags.flags
            // The onboarding native is preloaded only if both onboarding flags are on and no
            // default native config exists yet.
            if (flags.isEnabled(FlagPreloadOb1.INSTANCE) && flags.isEnabled(OnboardingNativeFlag.INSTANCE) && VslTemplate4Object.getDefaultNativeConfig() == null) {
                NativeAdPreloader.getInstance().loadNativeAd(this, VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"))
            }

            if (flags.isEnabled(LanguageNativeFlag.SHOW_LFO2_NATIVE) && flags.isEnabled(LanguageDupFlag.instance)) {
                if (!PreloadStatus.hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    NativeAdPreloader.getInstance().loadNativeAd(this, VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_LFO2_2FLOOR"))
                    return
                }
            }
        } else if (FirstOpenSettings.getInstance().shouldShowOnboarding() && RemoteFlags.flags.isEnabled(OnboardingNativeFlag.INSTANCE) && VslTemplate4Object.getDefaultNativeConfig() == null) {
            // When the language screen is skipped but onboarding will show, the onboarding native
            // preload happens on IO instead.
            lifecycleScope.launch(Dispatchers.IO) { preloadCoroutine() }
        }
    }

    fun logSplashComplete() {
        // Example: a start time of 1000 and a current time of 3500 give an engagement_time of 2500
        // ms.
        val duration = System.currentTimeMillis() - interSplashStartTime
        val bundle = bundleOf(Pair("engagement_time", duration))
        AnalyticsHelper.logEvent("inter_splash_complete", bundle)
    }

    fun navigateNext() {
        // Order matters: the language route wins over onboarding, which wins over the
        // after_inter_old paywall. PAYWALL_POSITION is tested with contains, so a value like
        // "inter_lfo,after_inter_old" enables both paywall positions.
        when {
            FirstOpenSettings.getInstance().shouldShowLfoScreen() -> {
                if (RemoteConfigInstance.getInstance().getString(RemoteConfigKey.PAYWALL_POSITION).contains("inter_lfo") && !PurchaseManager.getInstance().isPurchased) {
                    startActivity(Intent(this, VslBillingActivity::class.java).apply { putExtra("source", "inter_lfo") })
                } else {
                    openLanguageScreen()
                }
            }

            FirstOpenSettings.getInstance().shouldShowOnboarding() -> {
                startActivity(Intent(this, VslTemplate4OnboardingActivity::class.java).apply { putExtras(intent) })
            }
            RemoteConfigInstance.getInstance().getString(RemoteConfigKey.PAYWALL_POSITION).contains("after_inter_old") && FirstOpenSettings.getInstance().isFirstOpen() && !PurchaseManager.getInstance().isPurchased -> {
                startActivity(Intent(this, VslBillingActivity::class.java).apply { putExtra("source", "after_inter_old") })
            }
            else -> {
                // With no first-open screen or paywall due, AppInitializer.dispatchEvent takes
                // over using the launch intent's extras.
                AppInitializer.dispatchEvent(this, intent.extras)
            }
        }
        // Runs after every branch, so the splash always leaves the back stack once a route is
        // chosen.
        finish()
    }

    /**
     * Maps a paywall source key to its follow-up step for the given activity. Only the else branch
     * finishes the activity, through navigateNext.
     */
    fun navigateByKey(activity: LauncherActivity, key: String) {
        when (key) {
            "inter_lfo" -> activity.openLanguageScreen()
            "splash_inter" -> activity.lifecycleScope.launch { preloadLfoTask(activity) }
            "after_inter_old" -> AppInitializer.dispatchEvent(activity, activity.intent.extras)
            else -> activity.navigateNext()
        }
    }

    // Picks the splash ad format from the remote flags and loads it
    suspend fun loadSplashAd(): AdFullScreenResult? {
        // Purchased users get no splash ad, and no flag is read for them.
        if (PurchaseManager.getInstance().isPurchased) {
            return null
        }
        val flags = RemoteFlags.flags
        // Example: SplashAdFlag on, first open and NativeFullScreenFlag on, but
        // SplashNativeFullScreenFlag off, gives NoSplashAd and a null result. On a later open with
        // InterSplashFlag and SplashAdsEnabledFlag on, an interstitial uses the first configured
        // ad unit; first() throws if that list is empty.
        val request = if (flags.isEnabled(SplashAdFlag.INSTANCE)) {
            if (FirstOpenSettings.getInstance().isFirstOpen()) {
                if (flags.isEnabled(NativeFullScreenFlag)) {
                    if (flags.isEnabled(SplashNativeFullScreenFlag.INSTANCE) && flags.isEnabled(SplashAdsEnabledFlag.INSTANCE)) {
                        NativeFullScreenSplashAd(AppInitializer.getConfig().splashConfig.nativeAdFullScreenConfig.nativeAdIds.first())
                    } else {
                        NoSplashAd
                    }
                } else if (flags.isEnabled(FirstOpenInterFlag.instance) && flags.isEnabled(SplashAdsEnabledFlag.INSTANCE)) {
                    InterstitialSplashAd(AppInitializer.getConfig().splashConfig.interstitialAd.first())
                } else {
                    NoSplashAd
                }
            } else if (flags.isEnabled(InterSplashFlag.instance) && flags.isEnabled(SplashAdsEnabledFlag.INSTANCE)) {
                InterstitialSplashAd(AppInitializer.getConfig().splashConfig.interstitialAd.first())
            } else {
                NoSplashAd
            }
        } else if (flags.isEnabled(InterSplashLegacyFlag.INSTANCE) && flags.isEnabled(SplashAdsEnabledFlag.INSTANCE)) {
            InterstitialSplashAd(AppInitializer.getConfig().splashConfig.interstitialAd.first())
        } else {
            // This is the only branch that marks the ad as already handled when no splash ad
            // format is enabled at all.
            adShownFlag.set(true)
            NoSplashAd
        }

        // NoSplashAd gives null. Each ad type is loaded, and a null load result stays null instead
        // of being wrapped.
        return when (request) {
            is NoSplashAd -> null
            is InterstitialSplashAd -> {
                val timed = measureTimedValue {
                    // A non-null loaded ad is cast to AdRequestCounter and wrapped as an
                    // InterstitialAdResult.
                    AdActionHelper.loadAdWithTimeout(AdActionHelper.ZERO, this, request.adUnit)?.let { InterstitialAdResult(it as AdRequestCounter) }
                }
                timed.value
            }
            is NativeFullScreenSplashAd -> {
                val timed = measureTimedValue {
                    val layoutId = AppInitializer.getConfig().splashConfig.nativeAdFullScreenConfig.resolveLayoutId(NativeLayoutType.LAYOUT_1)
                    // The native load is abandoned after 60000 ms (60 s), and withTimeoutOrNull
                    // then returns null.
                    withTimeoutOrNull(60000L, NativeFullScreenLoadTask(request.adUnit, this, layoutId, null))
                        ?.let { NativeAdResult2(it) }
                }
                timed.value
            }
        }
    }

    suspend fun showAdFlow(
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // On first open the ad is shown straight away, and the splash_inter paywall is skipped.
        if (FirstOpenSettings.getInstance().isFirstOpen()) {
            showFirstOpenAd(onAdClicked, onAdImpression, onNextAction, onAdClose)
            return
        }
        // When the splash_inter paywall applies, billing opens and none of the four callbacks is
        // invoked on this path.
        if (RemoteConfigInstance.getInstance().getString(RemoteConfigKey.PAYWALL_POSITION).contains("splash_inter") && !PurchaseManager.getInstance().isPurchased) {
            startActivity(
                Intent(this, VslBillingActivity::class.java).apply { putExtra("source", "splash_inter") }
            )
            return
        }
        showFirstOpenAd(onAdClicked, onAdImpression, onNextAction, onAdClose)
    }

    suspend fun showFirstOpenAd(
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // Purchased users skip any ad and go straight on through onNextAction.
        if (PurchaseManager.getInstance().isPurchased) {
            onNextAction.invoke()
            return
        }
        // Copying the property into a local allows the null check and the type checks below to
        // smart-cast.
        val adHolder = adResult
        if (adHolder == null) {
            onNextAction.invoke()
            return
        }
        when (adHolder) {
            is InterstitialAdResult -> {
                val interstitialAd = adHolder.interstitialAd
                val interListener = InterstitialCallbacks(
                    onNextAction,
                    onAdImpression,
                    onAdClicked,
                    this,
                    interstitialAd,
                    onAdClose
                )
                // The show runs in a launched coroutine, so this method returns before the
                // interstitial is dismissed; progress continues through interListener.
                lifecycleScope.launch {
                    InterstitialShowTask(this@LauncherActivity, interstitialAd, interListener).run()
                }
                Log.d("FirstOpenSDK", "showInterstitialAd")
            }
            is AppOpenAdResult -> {
                AdShowHelper.showAppOpenAd(this, AppOpenCallbacks(null, this, onAdClicked, onAdImpression, onNextAction, onAdClose))
                Log.d("FirstOpenSDK", "showAppOpenAd")
            }
            is NativeAdResult2 -> {
                // The native splash ad opens in its own activity and this one finishes; none of
                // the callbacks are invoked here.
                startActivity(Intent(this, VslNativeSplashFullScrActivity::class.java))
                finish()
            }
        }
    }
}
