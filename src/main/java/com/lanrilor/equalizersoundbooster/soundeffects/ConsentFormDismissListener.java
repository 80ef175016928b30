/*
 * Handles the consent form closing by logging the outcome to Firebase Analytics and then applying
 * the result. A form error is logged first. Next, the stored TCF purpose and vendor strings become
 * two counts and a yes/no flag, sent as separate events. Last, the helper's shared started flag is
 * passed on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  public final ConsentHelper helper;
  public final ThemeClickListener listener;

  public ConsentFormDismissListener(ConsentHelper consentHelper, ThemeClickListener afmListener) {
    this.helper = consentHelper;
    listener = afmListener;
  }

  @Override
  public void onConsentFormDismissed(FormError formError) {
    Activity activity = helper.activity;

    if (formError != null) {
      formError.getErrorCode();
      formError.getMessage();
      Bundle errorBundle = new Bundle();
      errorBundle.putInt("error_code", formError.getErrorCode());
      errorBundle.putString("error_msg", formError.getMessage());
      FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", errorBundle);
    }

    Bundle bundle = new Bundle();

    // This is the app's default preferences file, where the IAB TCF strings are stored; a missing
    // key yields an empty string.
    SharedPreferences sharedPreferences = activity.getSharedPreferences(
        activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
    String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
    Bundle bundle1 = new Bundle();
    Boolean bool = SharedSettings.enabled;
    int i = 0;
    // Each '1' is one granted consent, so "1011" counts 3 and an empty string counts 0.
    for (char c : purposeConsents.toCharArray()) {
      if (c == '1') {
        i++;
      }
    }
    bundle1.putInt("ump_manage_opt_purpose_consent", i);
    i = 0;
    for (char c : vendorConsents.toCharArray()) {
      if (c == '1') {
        i++;
      }
    }
    bundle1.putInt("ump_manage_opt_vendor_consent", i);
    FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", bundle1);

    String firstChar = purposeConsents.isEmpty() ? null : String.valueOf(purposeConsents.charAt(0));

    // Consent is true only when the first purpose digit is 1; an empty string maps to -1 and so
    // logs false.
    Boolean bool2 = (firstChar == null ? -1 : Integer.parseInt(firstChar)) == 1;
    bundle.putBoolean("consent", bool2);
    FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", bundle);

    // handleConsentResult flips started with getAndSet, so only its first call applies consent.
    ConsentHelper.handleConsentResult(helper.started, activity, listener);
  }
}
