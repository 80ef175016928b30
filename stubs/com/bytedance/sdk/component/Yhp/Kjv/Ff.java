// Stand-in for Pangle (com.bytedance, not served): a request of the SDK's internal HTTP client.
package com.bytedance.sdk.component.Yhp.Kjv;

public class Ff {
    public static class Kjv {
        public Kjv Kjv(String tag) {
            return this;
        }

        public Kjv Kjv(int priority) {
            return this;
        }

        public Kjv Kjv(String name, String value) {
            return this;
        }

        public Kjv Yhp(String url) {
            return this;
        }

        public Kjv Kjv() {
            return this;
        }

        public Ff Yhp() {
            return new Ff();
        }
    }
}
