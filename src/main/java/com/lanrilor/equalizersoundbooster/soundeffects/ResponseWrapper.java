/*
 * Pairs an OkHttp Response with a body of any type; toString shows only the response.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import okhttp3.Response;

public final class ResponseWrapper {
    public final Object body;
    public final Response response;

    public ResponseWrapper(Response response, Object body) {
        this.response = response;
        this.body = body;
    }

    @Override
    public final String toString() {
        return this.response.toString();
    }
}
