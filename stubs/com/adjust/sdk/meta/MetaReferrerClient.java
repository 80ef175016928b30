// Stand-in for the Adjust Meta referrer plugin (com.adjust.sdk.meta, not served): the Meta app's
// referrer provider isn't here, so every read fails with an error message.
package com.adjust.sdk.meta;

import android.content.Context;
import com.adjust.sdk.ILogger;

public class MetaReferrerClient {
    public static MetaInstallReferrerResult getMetaInstallReferrer(Context context, String appId, ILogger logger, boolean skipProviderCheck) {
        return new MetaInstallReferrerResult("Meta Install Referrer provider not available");
    }
}
