/*
 * Runs one blocking HTTP exchange with HttpURLConnection and reports it through
 * DownloadListener.deliverResponse. It passes itself, so the listener reads url, status, body,
 * size and success from its public fields. The URL is fixed at construction and run fills in the
 * rest. run blocks on network I/O, so it has to run off the main thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One web request of the ad SDK, run on a worker thread: url, content and content type come from
 * the message's data; a WebServices.post message is sent as POST, any other as GET. The reply
 * (status, body, size, success for 2xx) goes to the listener, also when the request failed.
 */
public final class ResponseCallback implements Runnable {
    public final AdMessage message;
    public final DownloadListener listener;
    public String url;
    public boolean success;
    /**
     * Stays 0 when the request fails before a response code arrives.
     */
    public int status;
    /**
     * Starts empty, so a failed request still hands the listener a non-null body.
     */
    public String body = "";
    /**
     * A byte count of the raw reply, which can differ from body.length() when the text holds
     * multi-byte UTF-8 characters.
     */
    public int size;

    public ResponseCallback(AdMessage message, DownloadListener listener) {
        this.message = message;
        this.listener = listener;
        // Read once here. An empty or malformed url makes the URL constructor in run throw, and
        // that is caught and reported as a failure.
        this.url = message.params.getStringOrEmpty("url");
    }

    @Override
    public void run() {
        Map headers = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            // 30 seconds each for connecting and for reading, so a stalled server ends in a caught
            // SocketTimeoutException rather than a blocked worker.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if ("WebServices.post".equals(this.message.type)) {
                // The content is encoded as UTF-8 bytes before sending. setDoOutput has to come
                // before getOutputStream, which opens the connection.
                byte[] content = this.message.params.getStringOrEmpty("content").getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", this.message.params.getStringOrEmpty("content_type"));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            this.status = connection.getResponseCode();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // For status 400 and above the body comes on the error stream, which may be null,
            // hence the check below.
            InputStream in = this.status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1.
                    for (int n; (n = stream.read(chunk)) != -1; ) {
                        buffer.write(chunk, 0, n);
                    }
                }
            }
            // Decoded as UTF-8 whatever charset the response declares.
            this.body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            this.size = buffer.size();
            // Only 200 to 299 count as success; a 404 with a body still delivers that body, with
            // success false.
            this.success = this.status >= 200 && this.status < 300;
            // Read last, so headers stay null whenever any step above throws.
            headers = connection.getHeaderFields();
        } catch (IOException | RuntimeException e) {
            this.success = false;
            // Covers malformed URLs, timeouts, I/O errors and runtime exceptions. Fields set
            // before the failure keep their values.
            StringFormatter.log(0, 1, "Web request failed for url " + this.url + ": " + e, false);
        } finally {
            if (connection != null) {
                // Releases the connection on both the success and the failure path.
                connection.disconnect();
            }
        }
        // Runs after cleanup, both on success and after a caught failure, so one run calls the
        // listener once.
        this.listener.deliverResponse(this, this.message, headers);
    }
}
