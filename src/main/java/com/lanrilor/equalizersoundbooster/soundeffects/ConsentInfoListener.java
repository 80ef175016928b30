/*
 * Handles the result of a consent-information request. On failure it logs an analytics event with
 * the error code and message. When no consent form is available, it goes straight to
 * ConsentHelper.handleConsentResult, which the failure path calls too. When a form is available,
 * it lets the messaging platform load and show the form if needed and leaves the next step to
 * ConsentFormDismissListener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentHelper manager;
    public final ThemeClickListener callback;

    public ConsentInfoListener(ConsentHelper consentHelper, ThemeClickListener themeClickListener) {
        this.manager = consentHelper;
        this.callback = themeClickListener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentHelper consentHelper = this.manager;
        formError.getErrorCode();
        formError.getMessage();
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", formError.getErrorCode());
        bundle.putString("error_msg", formError.getMessage());
        Activity activity = consentHelper.activity;
        // The failure event is logged through the helper's activity before the flow continues, so
        // a failed request does not stop the flow.
        FirebaseAnalytics.getInstance(activity).logEvent("ump_request_failed", bundle);
        ConsentHelper.handleConsentResult(consentHelper.started, activity, this.callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentHelper consentHelper = this.manager;
        boolean consentFormAvailable = consentHelper.consentInformation.isConsentFormAvailable();
        ThemeClickListener themeClickListener = this.callback;
        Activity activity = consentHelper.activity;
        // Only an available form is handed to loadAndShowConsentFormIfRequired; otherwise the
        // result is handled at once with the helper's started flag.
        if (consentFormAvailable) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(consentHelper, themeClickListener));
        } else {
            ConsentHelper.handleConsentResult(consentHelper.started, activity, themeClickListener);
        }
    }
}
