// Stand-in for Mintegral (com.mbridge, not served): the SDK logger; it writes nothing here.
package com.mbridge.msdk.foundation.tools;

public final class o0 {
    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message) {
    }
}
