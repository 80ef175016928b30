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
        // Kind selects the provider: 0 builds a component with its factory over the container, 1 builds a named
        // context service, anything else binds by the holder's name.
        switch (kind) {
            case 0:
                com.google.firebase.components.ComponentContainer adSessionState = (com.google.firebase.components.ComponentContainer) first;
                // Fails fast with a NullPointerException when the container is null, before
                // the component is created.
                adSessionState.getClass();
                com.google.firebase.components.Component adHost = (com.google.firebase.components.Component) second;
                return adHost.getFactory().create(adSessionState);
            case 1:
                Context context = (Context) first;
                String str = (String) second;
                return new StringContextService(context, str);
            default:
                com.google.firebase.FirebaseApp serviceHolder = (com.google.firebase.FirebaseApp) first;
                String name = serviceHolder.getName();
                // The storage of the app's data-collection flag, under the app's name; the publisher
                // it gets tells the app's listeners when the flag changes.
                com.google.firebase.events.Publisher serviceToken = serviceHolder.get(com.google.firebase.events.Publisher.class);
                Context context2 = (Context) second;
                return new com.google.firebase.internal.DataCollectionConfigStorage(context2, name, serviceToken);
        }
    }
}
