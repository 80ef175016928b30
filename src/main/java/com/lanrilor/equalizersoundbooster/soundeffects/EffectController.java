/*
 * Abstract base for a controller tied to Compose composers and compositions: subclasses supply a
 * coroutine context, state flags, a priority and the attach, bind and remove operations. The host,
 * reset and stop hooks default to doing nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public abstract class EffectController {
    public abstract CoroutineContext getContext();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract void setTags(Set set);

    public void onHostAttached(Composer host) {
    }

    public void onHostDetached(Composer host) {
    }

    public void onReset() {
    }

    public void onStop() {
    }

    /**
     * Defaults to an empty persistent composition-local map; subclasses override this to supply
     * their own options.
     */
    public PersistentCompositionLocalMap getDefaultOptions() {
        return PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
    }

    public abstract int getPriority();

    public abstract void attachTo(ControlledComposition coroutineScope3);

    public abstract void bindTo(ControlledComposition coroutineScope3, EffectPreset effectPreset);

    public abstract void removeItem(ControlledComposition coroutineScope3);

    public abstract void removeListener(ControlledComposition coroutineScope3);
}
