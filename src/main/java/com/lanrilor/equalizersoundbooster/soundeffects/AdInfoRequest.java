package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * An ad web view's "Device.query_advertiser_info" request: the device whose advertising id and
 * limit-ad-tracking setting are sent back.
 */
public final class AdInfoRequest {
    public final Device device;

    public AdInfoRequest(Device device) {
        this.device = device;
    }

    /** Reads the advertising id once, off the main thread, and keeps it. */
    public static final class Device {
        public final Context context;
        private AdvertiserInfo advertiserInfo;

        public Device(Context context) {
            this.context = context;
        }

        public synchronized AdvertiserInfo getAdvertiserInfo() {
            if (advertiserInfo == null) {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    advertiserInfo = new AdvertiserInfo(info.getId(), info.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    BillingDataHolder.logQueryError(e);
                    advertiserInfo = new AdvertiserInfo("", true);
                }
            }
            return advertiserInfo;
        }
    }

    public static final class AdvertiserInfo {
        public final String advertiserId;
        public final boolean limitAdTracking;

        public AdvertiserInfo(String advertiserId, boolean limitAdTracking) {
            this.advertiserId = advertiserId;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
