/*
 * Collects what is parsed from one Retrofit service method. Only retrofit and method are set at
 * construction; the other fields start as null or false until they are filled in.
 * parameterHandlers holds one PreferenceUtils per argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.MediaType;
import retrofit2.Retrofit;

/**
 * What is read off one service method while its request is put together: the HTTP method and
 * relative URL, headers, body kind and one parameter handler per argument.
 */
public final class ServiceMethodBuilder {
    public final Retrofit retrofit;
    public final Method method;
    public String relativeUrl;
    public String httpMethod;
    public Headers headers;
    public MediaType contentType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public PreferenceUtils[] parameterHandlers;
    public boolean isSuspend;

    public ServiceMethodBuilder(Retrofit retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;
    }
}
