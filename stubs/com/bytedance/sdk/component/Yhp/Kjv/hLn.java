// Stand-in for Pangle (com.bytedance, not served): the SDK's internal HTTP client. There is no network here: every call fails with an IOException.
package com.bytedance.sdk.component.Yhp.Kjv;

import java.util.concurrent.TimeUnit;

public class hLn {
    public Yhp Kjv(Ff request) {
        return new Yhp();
    }

    public Kjv Yhp() {
        return new Kjv("v_preload");
    }

    public static class Kjv {
        public Kjv(String tag) {
        }

        public Kjv Kjv(long timeout, TimeUnit unit) {
            return this;
        }

        public Kjv Yhp(long timeout, TimeUnit unit) {
            return this;
        }

        public Kjv GNk(long timeout, TimeUnit unit) {
            return this;
        }

        public hLn Kjv() {
            return new hLn();
        }
    }
}
