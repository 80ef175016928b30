/*
 * Abstract Binder base for ServiceContract implementations; DEFAULT_CODE is zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements ServiceContract {
   public static final int DEFAULT_CODE = 0;
}
