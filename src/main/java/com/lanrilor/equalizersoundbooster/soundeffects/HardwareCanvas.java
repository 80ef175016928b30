package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;

/**
 * Canvas that reports hardware acceleration as on, whatever actually backs it.
 */
public final class HardwareCanvas extends Canvas {
  @Override public final boolean isHardwareAccelerated() {
    return true;
  }
}
