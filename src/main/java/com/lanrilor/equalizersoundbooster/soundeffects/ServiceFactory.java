package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Object first;
    public final int kind;
    public final Object second;

    public ServiceFactory(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind selects the provider: 0 binds an ad unit to a host and session, 1 builds a named
        // context service, anything else binds by the holder's name.
        switch (kind) {
            case 0:
                AdSessionState adSessionState = (AdSessionState) first;
                // Fails fast with a NullPointerException when the session state is null, before
                // the ad unit is created.
                adSessionState.getClass();
                AdHost adHost = (AdHost) second;
                return adHost.lazyAdUnit.create(new BangsSettingBinding(adHost, adSessionState));
            case 1:
                Context context = (Context) first;
                String str = (String) second;
                return new StringContextService(context, str);
            default:
                ServiceHolder serviceHolder = (ServiceHolder) first;
                String name = serviceHolder.getName();
                // The looked-up token is not passed on; the binder is built only from the context
                // and the holder's name.
                ServiceToken serviceToken = (ServiceToken) serviceHolder.container.getService(ServiceToken.class);
                Context context2 = (Context) second;
                return new ServiceBinder(context2, name);
        }
    }
}
