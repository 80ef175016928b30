/*
 * Declares callbacks for page scroll state changes, scroll progress and page selection.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface OnPageChangeListener {
        void onPageScrollStateChanged(int i);

        void onPageScrolled(int i, float f, int i2);

        void onPageSelected(int i);
    }
