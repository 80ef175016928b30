package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;

public final class EffectProviderFactory implements ValueProvider {
    /**
     * Records which constructor was used, and so which object get() builds.
     */
    public final int switchId;
    public final Dependency fourthSource;
    public final InstanceHolder firstSource;
    public final Dependency secondSource;
    public final InstanceHolder thirdSource;

    public EffectProviderFactory(InstanceHolder instanceHolder, Dependency dependency, InstanceHolder instanceHolder2, Dependency dependency2) {
        this.switchId = 0;
        this.firstSource = instanceHolder;
        this.secondSource = dependency;
        this.thirdSource = instanceHolder2;
        this.fourthSource = dependency2;
    }

    /**
     * Arguments are stored out of order here: the second goes to thirdSource and the third to
     * secondSource.
     */
    public EffectProviderFactory(InstanceHolder instanceHolder, InstanceHolder instanceHolder2, InstanceHolder instanceHolder3, InstanceHolder instanceHolder4) {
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
                // Mode 0 calls get() on both Dependency sources each time and reads the holders'
                // instance fields directly.
                return new ServiceCoordinator((HostApp) this.firstSource.instance, (DispatchedService) this.secondSource.get(), (CoroutineContext) this.thirdSource.instance, (ServiceSettings) this.fourthSource.get());
            default:
                // Casting secondSource and fourthSource to InstanceHolder only holds because the
                // second constructor stores holders in them.
                return new DispatchedService((HostApp) this.firstSource.instance, (CoroutineContext) this.thirdSource.instance, (CoroutineContext) ((InstanceHolder) this.secondSource).instance, (ServiceBackend) ((InstanceHolder) this.fourthSource).instance);
        }
    }
}
