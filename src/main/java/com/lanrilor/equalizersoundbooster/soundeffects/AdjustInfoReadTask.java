/*
 * Runs one of three Adjust reads in the background and passes the result to a listener whose type
 * must match kind: 0 reads the enabled flag from the activity state file, 1 reads the SDK version,
 * and any other value reads the Google advertising ID. doInBackground and onPostExecute switch on
 * the same kind, so the result type and the listener cast always agree.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.adjust.sdk.OnIsEnabledListener;
import com.adjust.sdk.OnSdkVersionReadListener;
import com.adjust.sdk.Reflection;
import com.adjust.sdk.Util;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class AdjustInfoReadTask extends AsyncTaskExecutor {
    public final int kind;
    public final Object listener;

    public AdjustInfoReadTask(Object obj, int i) {
        this.kind = i;
        this.listener = obj;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default kind expect the execute arguments to be a Context array
                // with the context at index 0; kind 1 reads no arguments.
                return Boolean.valueOf(Util.isEnabledFromActivityStateFile(((Context[]) voidArr)[0]));
            case 1:
                return Util.getSdkVersion();
            default:
                ILogger logger = AdjustFactory.getLogger();
                String googleAdId = Reflection.getPlayAdId(((Context[]) voidArr)[0], Reflection.getAdvertisingInfoObject(((Context[]) voidArr)[0]));
                // The advertising ID is logged at debug level before it is returned to
                // onPostExecute.
                logger.debug(HashHelper.concat("GoogleAdId read ", googleAdId));
                return googleAdId;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                ((OnIsEnabledListener) this.listener).onIsEnabledRead((Boolean) obj);
                return;
            case 1:
                ((OnSdkVersionReadListener) this.listener).onSdkVersionRead((String) obj);
                return;
            default:
                OnGoogleAdIdReadListener onGoogleAdIdReadListener = (OnGoogleAdIdReadListener) this.listener;
                // Only the advertising-ID branch accepts a null listener; kinds 0 and 1 cast the
                // listener and call it directly.
                if (onGoogleAdIdReadListener != null) {
                    onGoogleAdIdReadListener.onGoogleAdIdRead((String) obj);
                    return;
                }
                return;
        }
    }
}
