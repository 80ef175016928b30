package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Small shared helpers: the OM SDK session checks before an impression, and the reply of an ad
 * controller command.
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
        CoroutineLauncher.putBoolean(params, key, value);
        message.reply(reply).send();
    }
}
