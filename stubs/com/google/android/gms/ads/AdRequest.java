// Stand-in for the Google Mobile Ads SDK (not served): a request keeps its keywords and targeting.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequest {
    private final Set<String> keywords;
    private final Map<String, String> customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        keywords = builder.keywords;
        customTargeting = builder.customTargeting;
        networkExtras = builder.networkExtras;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static final class Builder {
        final Set<String> keywords = new LinkedHashSet<>();
        final Map<String, String> customTargeting = new HashMap<>();
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        String requestAgent;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        /**
         * The agent stays in the builder and the built request never reads it, unlike the SDK,
         * which sends it with the ad request.
         */
        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
