/*
 * Themes combine through plus, which returns this for BannerToolPresenter.EMPTY and otherwise
 * wraps both themes in a CombinedTheme; fold and any are left to implementers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Theme {
  default Theme plus(
      Theme total) {
      if (total == BannerToolPresenter.EMPTY) {
        return this;
      } else {
        return new CombinedTheme(this, total);
      }
  }
      Object fold(Object initial, Function2 operation);
      boolean any(
      Function1
          predicate);
}
