/*
 * Static helpers with no shared state. The two session checks throw IllegalStateException: the
 * first when the session has finished, the second when it has no web view. configureAndFlush
 * writes one flag and sends a reply, and logMessage and concat build strings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Small shared helpers: the OM SDK session checks before an impression, the reply of an ad
 * controller command, and a Bigo log line made of a prefix and a value.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkSessionOpen(MediaAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkSessionReady(MediaAdSession session) {
        if (session.statePublisher.getWebView() == null) {
            throw new IllegalStateException("AdSession has no WebView");
        }
    }

    /** Sets key to value in params and sends reply as the answer to message. */
    public static void configureAndFlush(AdParams params, String key, boolean value, AdMessage message, AdParams reply) {
        // The flag is written into params, but the message sent is reply, so the sent reply
        // carries the flag only when the two are the same object.
        CoroutineLauncher.putBoolean(params, key, value);
        message.reply(reply).send();
    }

    public static void logMessage(int level, int type, String value, String prefix, String tag) {
        // The logged text is prefix followed by value; String.valueOf writes a null value as
        // "null".
        sg.bigo.ads.common.t.a.a(level, type, tag, prefix.concat(String.valueOf(value)));
    }

    /** prefix, then value, then suffix, as one string. */
    public static String concat(int value, String prefix, String suffix) {
        // For example, concat(7, "id=", ";") returns "id=7;".
        return prefix + value + suffix;
    }
}
