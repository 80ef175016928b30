/*
 * An EdgeEffect that sets pullDistance back to zero before passing each pull, absorb or release on
 * to the platform effect.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.widget.EdgeEffect;

public final class TrackingEdgeEffect extends EdgeEffect {
    public final float scale;
    public float pullDistance;

    public TrackingEdgeEffect(Context context) {
        super(context);
        // The display density taken from Compose's Density, for example 2.75 on a device with that
        // density. Multiplying by 1.0 leaves it unchanged.
        this.scale = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
