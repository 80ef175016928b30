/*
 * Contract for turning a JSON object into a ParsedEntry with an AdBarcodeHelper. Implementations
 * may throw JSONException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    ParsedEntry parse(AdBarcodeHelper adBarcodeHelper, JSONObject json) throws JSONException;
}
