/*
 * A CellBinder that refuses every model: matches always answers false, and createHolder always
 * returns null whatever the size or options.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;

/**
 * The loader handed out when no entry can build one: it matches nothing and builds no holder.
 */
public final class DefaultFactory implements CellBinder {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        return false;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        return null;
    }
}
