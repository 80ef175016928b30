/*
 * Runs one of two Adjust reads in the background: kind 0 parses the cached deeplink, and kind 1
 * fetches the Meta install referrer. Each constructor fixes the kind and decides which role the
 * target and payload fields play. A failure is turned into a value, not thrown, so onPostExecute
 * always calls the listener once. For kind 0 that value is a null Uri. For kind 1 it is a failure
 * message.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.OnLastDeeplinkReadListener;
import com.adjust.sdk.SharedPreferencesManager;
import com.adjust.sdk.meta.MetaInstallReferrerDetails;
import com.adjust.sdk.meta.MetaInstallReferrerResult;
import com.adjust.sdk.meta.MetaReferrerClient;
import com.adjust.sdk.meta.OnMetaInstallReferrerReadListener;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class AdjustReadTask extends AsyncTaskExecutor {
    public final int kind;
    public final Object target;
    public final Context context;
    public final Object payload;

    /**
     * For kind 0, target holds the Adjust instance and payload holds the deeplink listener.
     */
    public AdjustReadTask(AdjustInstance adjustInstance, Context context, OnLastDeeplinkReadListener onLastDeeplinkReadListener) {
        this.kind = 0;
        this.target = adjustInstance;
        this.context = context;
        this.payload = onLastDeeplinkReadListener;
    }

    /**
     * Kind 1 swaps the roles: payload is the string passed to the Meta referrer client, and target
     * is the listener.
     */
    public AdjustReadTask(Context context, String str, OnMetaInstallReferrerReadListener onMetaInstallReferrerReadListener) {
        this.kind = 1;
        this.context = context;
        this.payload = str;
        this.target = onMetaInstallReferrerReadListener;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        switch (this.kind) {
            case 0:
                String cachedDeeplink = SharedPreferencesManager.getDefaultInstance(this.context).getCachedDeeplink();
                try {
                    // Any exception from parsing becomes null, so the listener gets null, not an
                    // error.
                    return Uri.parse(cachedDeeplink);
                } catch (Exception e) {
                    return null;
                }
            default:
                try {
                    // An exception is wrapped into a result that carries only its message, so it
                    // reaches the listener's onFail instead of leaving the background task.
                    return MetaReferrerClient.getMetaInstallReferrer(this.context, (String) this.payload, AdjustFactory.getLogger(), false);
                } catch (Exception e2) {
                    return new MetaInstallReferrerResult(e2.getMessage());
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                ((OnLastDeeplinkReadListener) this.payload).onLastDeeplinkRead((Uri) obj);
                return;
            default:
                MetaInstallReferrerDetails metaInstallReferrerDetails;
                MetaInstallReferrerResult metaInstallReferrerResult = (MetaInstallReferrerResult) obj;
                OnMetaInstallReferrerReadListener onMetaInstallReferrerReadListener = (OnMetaInstallReferrerReadListener) this.target;
                // There are four outcomes: details present call the success callback, otherwise
                // onFail gets the result's error text if there is one, or a fixed message if not,
                // and a null result gets its own fixed message.
                if (metaInstallReferrerResult != null) {
                    metaInstallReferrerDetails = metaInstallReferrerResult.metaInstallReferrerDetails;
                    if (metaInstallReferrerDetails != null) {
                        onMetaInstallReferrerReadListener.onInstallReferrerDetailsRead(metaInstallReferrerDetails);
                        return;
                    }
                    if (metaInstallReferrerResult.error != null) {
                        onMetaInstallReferrerReadListener.onFail(metaInstallReferrerResult.error);
                        return;
                    } else {
                        onMetaInstallReferrerReadListener.onFail("Meta Install Referrer details null");
                        return;
                    }
                } else {
                    onMetaInstallReferrerReadListener.onFail("Meta Install Referrer result null");
                    return;
                }
        }
    }
}
