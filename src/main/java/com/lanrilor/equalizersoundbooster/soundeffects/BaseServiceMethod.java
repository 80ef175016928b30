/*
 * Abstract base that keeps a request factory, an OkHttp call factory and a response converter for
 * subclasses. Each subclass implements invoke, which takes a retrofit2 Call and an argument array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import okhttp3.Call;

public abstract class BaseServiceMethod extends BaseServiceMethodFactory {
    public final RequestFactory2 requestFactory;
    public final Call.Factory callFactory;
    public final PurchaseCallback responseConverter;

    public BaseServiceMethod(RequestFactory2 requestFactory2, Call.Factory factory, PurchaseCallback purchaseCallback) {
        this.requestFactory = requestFactory2;
        this.callFactory = factory;
        this.responseConverter = purchaseCallback;
    }

    public abstract Object invoke(retrofit2.Call invocationInfo, Object[] objArr);
}
