/*
 * Two support probes, zzv and zzc, take the same API level, package name and product type; zzc
 * also passes a Bundle of extra parameters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

/**
 * The Play Store's billing service as the connection probes it: whether an API level supports a
 * product type (0 means yes), without or with extra parameters.
 */
public interface InAppBillingService {
    int zzv(int apiVersion, String packageName, String type);

    int zzc(int apiVersion, String packageName, String type, Bundle extraParams);
}
