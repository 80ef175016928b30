/*
 * Abstract Resources base whose only constructor calls super(null).
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
    protected ResourcesBase() {
        super(null);
    }
}
