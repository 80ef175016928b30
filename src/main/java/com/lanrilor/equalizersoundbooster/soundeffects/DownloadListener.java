/*
 * The single callback method; implementers tell a request that never ran only by finding
 * responseHeaders null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

/**
 * Told the reply of a web request: the finished request, the message that asked for it and the
 * response headers (null when the request never ran).
 */
public interface DownloadListener {
    void deliverResponse(ResponseCallback callback, AdMessage message, Map responseHeaders);
}
