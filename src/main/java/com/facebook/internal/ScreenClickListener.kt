/*
 * Routes each click by kind through one when, keeping no state of its own beyond target and kind,
 * so any counting or flags live in the target or in shared singletons such as TriggerState. The
 * language kinds 6, 11 and 14 share one order: reload the languages, enable lfo, store the
 * selected code, start the next screen, then finish the picker. The onboarding kinds cast the
 * target's parent to OnboardingHost and move it to its next page, two of them after logging how
 * long the page was shown. The rest close a dialog, finish or advance an activity, or pass the
 * target and view to another class.
 */
package com.facebook.internal

import androidx.core.os.bundleOf
import android.content.Intent
import android.view.View
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.applovin.impl.h1
import com.applovin.impl.p1
import com.applovin.impl.z0
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.MaterialDatePicker
import com.lanrilor.equalizersoundbooster.soundeffects.ActionDispatcher
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultsHolder
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageOption
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenArgsFragmentF
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenNavigator
import com.lanrilor.equalizersoundbooster.soundeffects.ShowQuestionScreenFlag
import com.lanrilor.equalizersoundbooster.soundeffects.Template2Languages
import com.lanrilor.equalizersoundbooster.soundeffects.VslLanguageItem
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate2LanguageModel
import com.lanrilor.equalizersoundbooster.soundeffects.AdActionHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageActionKey
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingHost
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigInstance
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigKey
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeAdFragment
import com.lanrilor.equalizersoundbooster.soundeffects.FullScreenAdOnboardingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenArgsFragmentB
import com.lanrilor.equalizersoundbooster.soundeffects.Template2RemoteConfig
import com.lanrilor.equalizersoundbooster.soundeffects.TextPageFragment
import com.lanrilor.equalizersoundbooster.soundeffects.AdPageFragment
import com.lanrilor.equalizersoundbooster.soundeffects.TriggerState
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

/**
 * One click listener shared by many screens; kind picks the branch and fixes what type target
 * must be, so a mismatched pair fails with a cast exception on click.
 */
class ScreenClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * view is read only by kinds 5, 20, 21 and the else branch, which pass it on; every other kind
     * acts on target alone.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0: cancel also runs the dialog's cancel listener before dismissing it, which
            // dismiss alone would skip.
            0 -> (target as android.app.Dialog).cancel()
            // Kind 1 goes through the fragment, so the fragment manager removes the fragment as
            // well as closing its dialog.
            1 -> (target as androidx.fragment.app.DialogFragment).dismiss()
            // Kind 2 finishes the ad screen, returning to the activity beneath it.
            2 -> {
                val instance = InterstitialNativeAdActivity.DEFAULT_INT
                (target as InterstitialNativeAdActivity).finish()
            }
            3 -> {
                val instance = LauncherActivity.DEFAULT_ROUTE
                // Kind 3 needs a LauncherActivity, whose pendingState and timeoutSeconds hold the
                // click count and the limit it is compared with.
                val activity = target as LauncherActivity
                val navigate = { activity.navigateNext() }
                // Because && short-circuits, clicks after triggered is set no longer bump
                // pendingState.
                val manager = TriggerState.getInstance()
                // Each click bumps pendingState; navigation fires once the count reaches
                // timeoutSeconds, e.g. with timeoutSeconds 3 on the third click, and the shared
                // triggered flag stops it firing again.
                if (!manager.triggered && ++activity.pendingState >= activity.timeoutSeconds) {
                    // Set before navigating so a click arriving during navigation cannot start a
                    // second one.
                    TriggerState.getInstance().triggered = true
                    navigate()
                }
            }
            // Kind 4 performs a click on the picker's header toggle; if the picker has no view yet
            // or the view lacks the toggle, the ?. chain makes the click do nothing.
            4 -> (target as MaterialDatePicker<*>).view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            // Kind 5 hands the ad and the clicked view to MaxNativeAdView.OooO00o; target must be
            // a MaxNativeAd.
            5 -> MaxNativeAdView.OooO00o(target as MaxNativeAd, view)
            6 -> {
                // Cases 6, 11 and 14 differ only in which template stores the language and which
                // screen follows.
                val activity = target as LanguageBaseActivity
                // Runs first in every language kind, before any settings are touched.
                activity.loadLanguages()
                val settings = AppContextHolder.preloadKeyChecker.getInstance()
                // Stored before the selection is read; the selected language must be non-null here
                // or the click throws.
                settings.enableLfo()
                // The selection must also be a VslLanguageItem, whose languageCode is what gets
                // stored; another item type fails the cast.
                settings.setSelectedLanguage(
                    (activity.uiState.value.languageSelected!! as VslLanguageItem).languageCode
                )
                // Finishing after starting the next screen removes the language picker from the
                // back stack.
                activity.startActivity(Intent(activity, VslFOOnboardingActivity::class.java))
                activity.finish()
            }
            // Kinds 7, 8, 12, 13, 15 and 16 do one thing for six fragment types: the fragment's
            // parent must be an OnboardingHost, or the cast throws, and that host moves to its
            // next page.
            7 -> ((target as OnboardingFragment).getParentOnboarding() as OnboardingHost).goToNextPage()
            8 -> ((target as OnboardingNativeAdFragment).getParentOnboarding() as OnboardingHost).goToNextPage()
            9 -> {
                val instance = VslNativeFullScrReuseActivity.DEFAULT_INT
                val activity = target as VslNativeFullScrReuseActivity
                // Kind 9 leaves choosing the next screen to the reuse activity; this listener does
                // not finish it, unlike kind 10.
                activity.openNextScreen()
            }
            10 -> {
                val instance = VslNativeSplashFullScrActivity.DEFAULT_INT
                val activity = target as VslNativeSplashFullScrActivity
                // The paywall string is compared as remote config returns it, so a missing or
                // unknown value falls through to normal navigation.
                val prefs = RemoteConfigInstance.getInstance()
                // Open the paywall after the splash when configured so and nothing has been purchased yet
                if (prefs.getString(RemoteConfigKey.PAYWALL_POSITION) ==
                        "after_inter_old" && AppContextHolder.preloadVariant.getInstance().isFirstOpen() && !PurchaseManager.getInstance().isPurchased
                ) {
                    // Reached only when all three hold: the string matches, this is the first open
                    // and nothing is purchased; a later open with the same string takes the else
                    // branch.
                    val intent = Intent(activity, VslBillingActivity::class.java)
                    // The source extra carries the same value that chose this branch.
                    intent.putExtra("source", "after_inter_old")
                    activity.startActivity(intent)
                } else {
                    // The splash's own extras are passed on so the next screen gets what the
                    // splash was launched with.
                    ScreenNavigator.instance.openNext(activity, activity.intent.extras)
                }
                // Runs on both branches, so the splash never stays behind whichever screen opens.
                activity.finish()
            }
            11 -> {
                val activity = target as LanguageBaseActivity
                activity.loadLanguages()
                val settings = AppContextHolder.featureExtractor.getInstance()
                settings.enableLfo()
                // Here the selection must be a VslTemplate2LanguageModel and its code goes to
                // featureExtractor's settings; the wrong type throws before any screen opens.
                settings.setSelectedLanguage(
                    (activity.uiState.value.languageSelected!! as VslTemplate2LanguageModel).languageCode
                )
                val prefs = Template2RemoteConfig
                // The stored flag decides whether question screens come before onboarding; false
                // goes straight to onboarding.
                val next = if (prefs.getStoredBoolean(ShowQuestionScreenFlag.FLAG)) {
                    Intent(activity, VslTemplate2Question1Activity::class.java)
                } else {
                    Intent(activity, VslTemplate2OnboardingActivity::class.java)
                }
                activity.startActivity(next)
                activity.finish()
            }
            12 -> ((target as FullScreenAdOnboardingFragment).getParentOnboarding() as OnboardingHost).goToNextPage()
            13 -> ((target as ScreenArgsFragmentB).getParentOnboarding() as OnboardingHost).goToNextPage()
            14 -> {
                val activity = target as LanguageBaseActivity
                activity.loadLanguages()
                val settings = AppContextHolder.appConstants.getInstance()
                settings.enableLfo()
                // Here the selection must be a LanguageOption, and its code goes to the
                // appConstants settings.
                settings.setSelectedLanguage(
                    (activity.uiState.value.languageSelected!! as LanguageOption).languageCode
                )
                val prefs = Template2Languages
                // Same rule as case 11, read from the template 3 config.
                val next = if (prefs.getStoredBoolean(ShowQuestionScreenFlag.FLAG)) {
                    Intent(activity, VslTemplate3Question1Activity::class.java)
                } else {
                    Intent(activity, VslTemplate3OnboardingActivity::class.java)
                }
                activity.startActivity(next)
                activity.finish()
            }
            15 -> ((target as TextPageFragment).getParentOnboarding() as OnboardingHost).goToNextPage()
            16 -> ((target as AdPageFragment).getParentOnboarding() as OnboardingHost).goToNextPage()
            17 -> {
                // Unlike the other language kinds, kind 17 stores no selection and starts no
                // screen in this listener.
                val activity = target as LanguageBaseActivity
                // The stored boolean and dispatcher action 22 are handed to the helper, which
                // decides when and whether the action runs.
                AdActionHelper.ZERO.showInterstitialIfReady(
                    activity,
                    DefaultsHolder.DEFAULT.getStoredBoolean(LanguageActionKey.KEY),
                    { ActionDispatcher(activity, 22)() }
                )
            }
            18 -> {
                val screen = target as OnboardingFragment
                // engagement_time is the milliseconds between startTimeMillis and the click; with
                // startTimeMillis 1000 and a click at 4500, 3500 is logged.
                val pairs = arrayOf(
                    "engagement_time" to (System.currentTimeMillis() - screen.startTimeMillis)
                )
                // bundleOf stores the Long as a long under engagement_time, the event's only
                // parameter.
                val bundle = bundleOf(*pairs)
                val tracker = AnalyticsHelper.firebaseAnalytics
                // Analytics may be absent; the event is then dropped, but the page still advances.
                tracker?.logEvent("ob3_complete", bundle)
                (screen.getParentOnboarding() as OnboardingHost).goToNextPage()
            }
            19 -> {
                // Kind 19 needs a ScreenArgsFragmentF and measures from its startTime field
                // instead of startTimeMillis.
                val screen = target as ScreenArgsFragmentF
                // Same as case 18 with the ob4_complete event.
                val pairs = arrayOf(
                    "engagement_time" to (System.currentTimeMillis() - screen.startTime)
                )
                val bundle = bundleOf(*pairs)
                val tracker = AnalyticsHelper.firebaseAnalytics
                tracker?.logEvent("ob4_complete", bundle)
                (screen.getParentOnboarding() as OnboardingHost).goToNextPage()
            }
            // Kinds 20 and 21 and every other value hand the target and clicked view to static
            // methods of h1, p1 and z0; an unknown kind therefore lands in the else branch and
            // fails its cast unless the target is a z0.
            20 -> h1.OooO00o(target as h1, view)
            21 -> p1.OooO0oO(target as p1, view)
            else -> z0.OooO0o0(target as z0, view)
        }
    }
}
