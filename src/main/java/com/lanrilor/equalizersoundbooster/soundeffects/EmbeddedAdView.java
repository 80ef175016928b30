/*
 * A TextureView base whose subclasses supply destroy(); the public destroyed flag only records
 * teardown and does not stop anything itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.TextureView;

/**
 * A video view held by an ad container. destroy() stops and frees its playback; destroyed is set
 * by the container's teardown once that is done.
 */
public abstract class EmbeddedAdView extends TextureView {
    public boolean destroyed;

    public EmbeddedAdView(Context context) {
        super(context);
    }

    public abstract void destroy();
}
