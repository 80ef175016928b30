package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentHelper {
  /** Activity the consent flow runs in. */
  public final Activity activity;

  /** Consent information object. */
  public ConsentInformation consentInformation;

  /** Set once the consent result has been handled. */
  public final AtomicBoolean started = new AtomicBoolean(false);

  /** Initialize the ConsentHelper. */
  public ConsentHelper(Activity activity) {
    this.activity = activity;
    this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
  }

  /**
   * The splash's UMP consent request: updates the consent info, shows the consent form when one is
   * available (UMP shows it only if consent is required) and reports back once, with the form or
   * request error if there was one.
   */
  public void requestConsent(Function1<? super FormError, Unit> callback) {
    ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
    consentInformation.requestConsentInfoUpdate(activity, params, () -> {
      if (consentInformation.isConsentFormAvailable()) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::invoke);
      } else {
        callback.invoke(null);
      }
    }, callback::invoke);
  }

  /**
   * Only the first call does anything. getAndSet makes later or concurrent calls return without
   * applying consent again.
   */
  public static void handleConsentResult(AtomicBoolean started, Activity context,
      ThemeClickListener consentInformResultListener)
  {
    boolean alreadyCommand = started.getAndSet(true);
    if (!alreadyCommand) {
      // With no stored purpose string, personalized ads stay allowed. Otherwise the first purpose
      // must be '1'.
      boolean canShowPersonalizedAds = true;

      String purposeConsents = context.getSharedPreferences(
              context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
          .getString("IABTCF_PurposeConsents", "");

      if (!purposeConsents.isEmpty()) {
        canShowPersonalizedAds = String.valueOf(purposeConsents.charAt(0)).equals("1");
      }
      Boolean hasConsent = canShowPersonalizedAds;
      // target must be a ConsentTarget, or the cast throws ClassCastException.
      AdLoaderHelper.applyConsent((ConsentTarget) consentInformResultListener.target, hasConsent);
      DebugConfig.getInstance().initialize();
    }
  }
}
