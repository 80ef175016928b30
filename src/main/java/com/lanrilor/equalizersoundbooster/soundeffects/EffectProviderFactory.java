/*
 * Provider that builds one of two Firebase Sessions objects, chosen by which constructor ran.
 * switchId records that choice: 0 builds FirebaseSessions from an app and coroutine context held
 * in ContextHolder3 values plus settings and a lifecycle binder pulled from providers, and 1
 * builds SessionsSettings from four ContextHolder3 values. Each get call constructs a new
 * instance, so nothing is cached here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;
import com.google.firebase.sessions.settings.SessionsSettings;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class EffectProviderFactory implements Provider {
    public final int switchId;
    public final Provider fourthSource;
    public final ContextHolder3 firstSource;
    public final Provider secondSource;
    public final ContextHolder3 thirdSource;

    public EffectProviderFactory(ContextHolder3 instanceHolder, Provider dependency, ContextHolder3 instanceHolder2, Provider dependency2) {
        this.switchId = 0;
        this.firstSource = instanceHolder;
        this.secondSource = dependency;
        this.thirdSource = instanceHolder2;
        this.fourthSource = dependency2;
    }

    /**
     * Argument order differs from the field order: the second holder goes into thirdSource and the
     * third into secondSource, which get's default branch reads back as the first and second
     * coroutine contexts.
     */
    public EffectProviderFactory(ContextHolder3 instanceHolder, ContextHolder3 instanceHolder2, ContextHolder3 instanceHolder3, ContextHolder3 instanceHolder4) {
        this.switchId = 1;
        this.firstSource = instanceHolder;
        this.thirdSource = instanceHolder2;
        this.secondSource = instanceHolder3;
        this.fourthSource = instanceHolder4;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.ValueProvider
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // secondSource and fourthSource are asked for a fresh value through get on every
                // call, while the ContextHolder3 fields hand over their stored value directly.
                return new FirebaseSessions((FirebaseApp) this.firstSource.value, (SessionsSettings) this.secondSource.get(), (CoroutineContext) this.thirdSource.value, (SessionLifecycleServiceBinder) this.fourthSource.get());
            default:
                // secondSource and fourthSource are declared as Provider but cast back to
                // ContextHolder3 here; only the second constructor stores holders in them, so this
                // branch depends on switchId being 1.
                return new SessionsSettings((FirebaseApp) this.firstSource.value, (CoroutineContext) this.thirdSource.value, (CoroutineContext) ((ContextHolder3) this.secondSource).value, (FirebaseInstallationsApi) ((ContextHolder3) this.fourthSource).value);
        }
    }
}
