/*
 * Reads a parameter's name, type and default value from an AdParams object; construction fails
 * with any JSONException those reads raise.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONException;

public final class ParamSpec {
    public final Object defaultValue;
    public final String name;
    public final String type;

    public ParamSpec(AdParams adParams) throws JSONException {
        this.name = adParams.getString("name");
        this.type = adParams.getString("type");
        this.defaultValue = adParams.getValue("default");
    }
}
