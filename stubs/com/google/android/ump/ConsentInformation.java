// Stand-in for Google UMP consent (not served): consent is not required here, so an update
// succeeds at once, no form is available and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public static final int CONSENT_STATUS_NOT_REQUIRED = 1;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Called on the caller's thread before returning; the SDK calls back later, after a
        // network fetch.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return CONSENT_STATUS_NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
