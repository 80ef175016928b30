/*
 * Extends DataPayload with one public string, null until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The payload of a signal generator's config: the request agent its ad requests carry.
 */
public class RequestPayload extends DataPayload {
    public String requestAgent;
}
