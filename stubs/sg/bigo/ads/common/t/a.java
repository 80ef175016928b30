// Stand-in for Bigo Ads (sg.bigo, not served): the SDK logger; it writes nothing here.
package sg.bigo.ads.common.t;

public final class a {
    public static void a(int level, int type, String tag, String message) {
    }
}
