/*
 * Callable that asks the billing service for a buy intent. call reads the package name from the
 * owner's context and passes it, together with the stored API version, type, sku and extras, to
 * getBuyIntentExtraParams, then returns that result. A RemoteException from the service propagates
 * out of call to whatever runs it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

    public final String type;

    public final BillingClientWrapper owner;

    public final Bundle extras;

    public final int apiVersion;

    public final String sku;

    public ServiceCallable(BillingClientWrapper owner, int apiVersion, String type, String sku, MapCacheSnapshotter snapshotter, Bundle extras) {
        this.owner = owner;
        this.apiVersion = apiVersion;
        this.type = type;
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientWrapper owner2 = this.owner;
        int apiVersion2 = this.apiVersion;
        String type2 = this.type;
        String sku2 = this.sku;
        Bundle extras2 = this.extras;
        // The package name is read when call runs, not at construction, so owner.context must be
        // set by then.
        String packageName = owner2.context.getPackageName();
        return owner2.service.getBuyIntentExtraParams(apiVersion2, packageName, type2, sku2, null, extras2);
    }
}
