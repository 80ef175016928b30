// Stand-in for the Adjust Meta referrer plugin (not served): the details of a Meta install referrer.
package com.adjust.sdk.meta;

public class MetaInstallReferrerDetails {
}
