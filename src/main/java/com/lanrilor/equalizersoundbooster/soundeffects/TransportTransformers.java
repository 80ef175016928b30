/*
 * Holds the data-transport transformer that serializes billing log payloads to bytes through
 * zziv's zzc method; the private constructor means the class is never instantiated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zziv;

/**
 * Turns transport payloads into the bytes that are sent.
 */
public final class TransportTransformers {
    public static final Transformer<zziv, byte[]> BILLING_LOG = zziv::zzc;

    private TransportTransformers() {
    }
}
