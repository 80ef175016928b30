/*
 * Subclasses change the builder in place; nothing is returned, and value arrives untyped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Writes one annotated argument of an HTTP call into the request being built (a form field, a
 * query parameter, ...); FormFieldConverter is one.
 */
public abstract class RequestParameterHandler {
    public abstract void writeValue(HttpRequestBuilder builder, Object value);
}
