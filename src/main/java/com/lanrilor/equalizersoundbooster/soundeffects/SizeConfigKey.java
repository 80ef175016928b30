/*
 * Pool key made of an integer size and a Bitmap.Config; equality and hashing use both fields, and
 * recycle hands the key back to its owning KeyPool.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

public final class SizeConfigKey implements PoolableKey {
    public final KeyPool owner;
    /**
     * size and config are mutable, so changing them while the key sits in a hash structure breaks
     * lookups.
     */
    public int size;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.owner = pool;
    }

    @Override
    public final void recycle() {
        this.owner.release(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SizeConfigKey) {
            SizeConfigKey other = (SizeConfigKey) obj;
            if (this.size == other.size && kotlin.jvm.internal.Intrinsics.areEqual(this.config, other.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Hash is 31 times size plus the config hash, or 0 for a null config: size 10 with no
        // config gives 310.
        int i2 = this.size * 31;
        Bitmap.Config config2 = this.config;
        if (config2 != null) {
            i = config2.hashCode();
        } else {
            i = 0;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return KeyFormat.describe(this.size, this.config);
    }
}
