package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's ad options (the SDK is not served): the JSON (an AdParams) sent as an
 * ad request's "options", or null for none.
 */
public class AdOptions {
    public Object optionsJson;
}
