/*
 * Builds the request for the realtime stream: buildUrl formats the address, and prepareConnection
 * sets the headers, which must happen before the connection opens.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * The realtime remote-config client: where the update-listener stream of a project's namespace is
 * opened and which headers it carries.
 */
public final class RemoteConfigClient {
    public final String urlParameter;
    private final String namespace;
    private final String apiKey;

    public RemoteConfigClient(String projectNumber, String namespace, String apiKey) {
        this.urlParameter = projectNumber;
        this.namespace = namespace;
        this.apiKey = apiKey;
    }

    /**
     * Uses the projectNumber argument, not urlParameter; Locale.US keeps the formatting
     * independent of the device locale.
     */
    public String buildUrl(String projectNumber) {
        return String.format(Locale.US, "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations", projectNumber, namespace);
    }

    public void prepareConnection(HttpURLConnection connection, String installationId, String authToken) {
        // Enables a request body. HttpURLConnection rejects these settings once it is connected,
        // so this must be called before connect or getOutputStream.
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Goog-Installation-Id", installationId);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}
