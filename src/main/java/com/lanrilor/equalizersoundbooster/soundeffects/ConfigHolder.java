/*
 * Holds one ActiveJobProvider, fixed at construction and exposed as delegate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ConfigHolder {
   public final ActiveJobProvider delegate;

   public ConfigHolder(ActiveJobProvider delegate) {
      this.delegate = delegate;
   }
}
