/*
 * Supplies a fresh random int from 65536 up to Integer.MAX_VALUE on each invoke.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class MaxLimitSupplier extends LambdaBase implements Function0 {
  public static final MaxLimitSupplier instance = new MaxLimitSupplier(0);

  // Random value in the range [65536, Integer.MAX_VALUE].
  @Override
  public Object invoke() {
    // Bound 2147418112 plus offset 65536 equals 2^31, so the largest result is exactly
    // Integer.MAX_VALUE with no overflow.
    return BaseRandom.defaultRandom.nextInt2(2147418112) + 65536;
  }

  public MaxLimitSupplier(int arity) {
    super(arity);
  }
}
