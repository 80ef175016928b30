/*
 * Packs the arguments of one deferred call into a Runnable so it can be posted and run later.
 * run() uses kind to pick one of three static AppLovin entry points, and casts the six untyped
 * slots back to the types that call expects. What each slot holds changes with kind, so the stored
 * values must match the branch or run() throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class AdLoadRunnable implements Runnable {
    public final Object service;
    public final Object provider;
    public final Object parameters;
    public final Activity activity;
    public final Object adParams;
    public final Object listener;
    /**
     * Selects the branch in run(): 1 calls MediationServiceImpl.OooO0o, 0 calls
     * MaxFullscreenAdImpl.OooO0OO, and any other value falls to the default branch.
     */
    public final int kind;

    /**
     * Typed shortcut that always sets kind 1; its parameter order (adParams, listener, activity)
     * differs from the general constructor's.
     */
    public AdLoadRunnable(MediationServiceImpl service, com.applovin.impl.g4 provider, com.applovin.impl.mediation.g parameters, MaxAdapterParametersImpl adParams, com.applovin.impl.r4 listener, Activity activity) {
        this.kind = 1;
        this.service = service;
        this.provider = provider;
        this.parameters = parameters;
        this.adParams = adParams;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Nothing is checked here, so a wrong type only fails later, when run() casts it.
     */
    public AdLoadRunnable(Object service, Object provider, Object parameters, Activity activity, Object adParams, Object listener, int kind) {
        this.kind = kind;
        this.service = service;
        this.provider = provider;
        this.parameters = parameters;
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                com.applovin.impl.r4 loadListener = (com.applovin.impl.r4) this.listener;
                MediationServiceImpl.OooO0o((MediationServiceImpl) this.service, (com.applovin.impl.g4) this.provider, (com.applovin.impl.mediation.g) this.parameters, (MaxAdapterParametersImpl) this.adParams, loadListener, this.activity);
                return;
            }
            case 0: {
                // For kind 0, provider and parameters hold Strings, adParams a ViewGroup and
                // listener a Lifecycle.
                ViewGroup loadView = (ViewGroup) this.adParams;
                Lifecycle builder = (Lifecycle) this.listener;
                MaxFullscreenAdImpl.OooO0OO((MaxFullscreenAdImpl) this.service, (String) this.provider, (String) this.parameters, this.activity, loadView, builder);
                return;
            }
            default: {
                // Here adParams carries an r4 and listener a g4, the reverse of kind 1.
                com.applovin.impl.g4 signalListener = (com.applovin.impl.g4) this.listener;
                com.applovin.impl.mediation.g.OooO0Oo((com.applovin.impl.mediation.g) this.service, (MaxSignalProvider) this.provider, (MaxAdapterSignalCollectionParameters) this.parameters, this.activity, (com.applovin.impl.r4) this.adParams, signalListener);
            }
        }
    }
}
