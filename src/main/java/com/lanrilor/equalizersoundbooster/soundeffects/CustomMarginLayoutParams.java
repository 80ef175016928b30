/*
 * MarginLayoutParams subclass that adds no fields or behaviour. Its three constructors forward to
 * the matching superclass ones: explicit width and height, XML attributes, or a copy of another
 * LayoutParams.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {

  public CustomMarginLayoutParams(int width, int height) {
    super(width, height);
  }


  public CustomMarginLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomMarginLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}
