/*
 * Holds one service method's request settings, copied field by field from a ServiceMethodBuilder
 * when constructed. The base URL comes from the builder's retrofit instance, while the relative
 * URL and other settings come from the builder itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactory2 {
    public final Method method;
    public final HttpUrl url;
    public final String relativeUrl;
    public final String httpMethod;
    public final Headers headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final PreferenceUtils[] parameterHandlers;
    public final boolean isSuspend;

    public RequestFactory2(ServiceMethodBuilder builder) {
        method = builder.method;
        url = builder.retrofit.baseUrl();
        relativeUrl = builder.relativeUrl;
        httpMethod = builder.httpMethod;
        headers = builder.headers;
        contentType = builder.contentType;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        // This is the builder's own array rather than a copy, so writes to either array show
        // through both.
        parameterHandlers = builder.parameterHandlers;
        isSuspend = builder.isSuspend;
    }
}
