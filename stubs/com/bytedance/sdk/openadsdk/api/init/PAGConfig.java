// Stand-in for the Pangle SDK (not served): the init config, built but not sent anywhere.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public static final class Builder {
        /**
         * Each setter drops its value here, while the SDK's builder keeps it for init.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder setAdxId(String adxId) {
            return this;
        }

        public Builder setGDPRConsent(int consent) {
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
