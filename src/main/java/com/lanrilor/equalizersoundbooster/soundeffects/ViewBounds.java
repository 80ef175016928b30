/*
 * Sets all four edges of a view in one call through the View method setLeftTopRightBottom.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class ViewBounds {
  public static void setBounds(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }
}
