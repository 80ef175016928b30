// Stand-in for the Adjust Meta referrer plugin (not served): told the result of a referrer read.
package com.adjust.sdk.meta;

public interface OnMetaInstallReferrerReadListener {
    void onInstallReferrerDetailsRead(MetaInstallReferrerDetails details);

    void onFail(String error);
}
