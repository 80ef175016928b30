/*
 * Abstract Binder base that implements IRemoteService; NONE is zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Binder;

public abstract class BinderStub extends Binder implements IRemoteService {
    public static final int NONE = 0;
}
