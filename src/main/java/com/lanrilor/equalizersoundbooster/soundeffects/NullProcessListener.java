/*
 * Shared three-argument function that ignores its arguments and always returns null, usable
 * wherever a no-op callback is required.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NullProcessListener implements kotlin.jvm.functions.Function3 {
   public static final NullProcessListener INSTANCE = new NullProcessListener();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
