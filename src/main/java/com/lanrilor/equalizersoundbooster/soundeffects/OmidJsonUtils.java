/*
 * Builds the verification-script part of the session-start JSON, with one nested object for each
 * script.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONObject;

/**
 * JSON for an OM session's start: each injected verification script goes under its injection id.
 */
public final class OmidJsonUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private OmidJsonUtils() {
    }

    /** Puts the script's vendor key, URL and parameters as one object under injectionId. */
    public static void putVerificationResource(JSONObject json, String injectionId, VerificationScriptResource resource) {
        JSONObject entry = new JSONObject();
        JsonUtils.put(entry, "vendorKey", resource.vendorKey);
        JsonUtils.put(entry, "resourceUrl", resource.url.toString());
        JsonUtils.put(entry, "verificationParameters", resource.verificationParameters);
        // The resulting shape is injectionId mapped to an object of vendorKey, resourceUrl and
        // verificationParameters, with the URL stored in its string form.
        JsonUtils.put(json, injectionId, entry);
    }
}
