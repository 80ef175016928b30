// Stand-in for the Adjust Meta referrer plugin (not served): the outcome of a referrer read.
package com.adjust.sdk.meta;

public class MetaInstallReferrerResult {
    public MetaInstallReferrerDetails metaInstallReferrerDetails;
    public String error;

    public MetaInstallReferrerResult(String error) {
        this.error = error;
    }
}
