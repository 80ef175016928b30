package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the Play Store's in-app billing service interface (not served; the service does not
 * run here), with only the call the tree makes.
 */
public interface IInAppBillingService {
    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException;
}
