/*
 * Wraps OkHttp's URL and form builders so that parameter handlers can write into them. The
 * builders are shared rather than rebuilt, so each call changes the request being built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * The parts of an HTTP request that its parameter handlers fill: the URL's query and the
 * form-encoded body.
 */
public final class HttpRequestBuilder {
    public final HttpUrl.Builder urlBuilder;
    public final FormBody.Builder formBuilder;

    public HttpRequestBuilder(HttpUrl.Builder urlBuilder, FormBody.Builder formBuilder) {
        this.urlBuilder = urlBuilder;
        this.formBuilder = formBuilder;
    }

    /** Adds a query parameter; with encoded set the name and value are taken as already escaped. */
    public void addQueryParam(String name, String value, boolean encoded) {
        // Unencoded names and values are percent-encoded by OkHttp; for example, "a b" becomes
        // "a%20b".
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }
}
