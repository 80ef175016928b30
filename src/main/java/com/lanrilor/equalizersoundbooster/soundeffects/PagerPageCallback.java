/*
 * ViewPager2 page listener whose behaviour depends on mode. Mode 0 copies each selected page into
 * the pager's current item and recomputes that item when scrolling settles. Any other mode clears
 * focus when a page is selected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends PageChangeListener2 {
    // 0 keeps the pager's current item in sync; any other mode clears focus on page change.
    public final int mode;
    public final ViewPager2 pager;

    public PagerPageCallback(ViewPager2 pager, int i) {
        super();
        this.mode = i;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.mode) {
            case 0:
                // State 0 is ViewPager2's idle scroll state, so the current item is recomputed
                // only once scrolling stops.
                if (i == 0) {
                    this.pager.updateCurrentItem();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // Repeated selections of the same page are skipped, so the accessibility provider
                // is told only about real changes.
                if (viewPager2.mCurrentItem != i) {
                    viewPager2.mCurrentItem = i;
                    viewPager2.mAccessibilityProvider.onSetNewCurrentItem();
                    return;
                }
                return;
            default:
                ViewPager2 viewPager22 = this.pager;
                viewPager22.clearFocus();
                // If focus is still inside the pager after clearFocus, it is moved to the inner
                // RecyclerView.
                if (viewPager22.hasFocus()) {
                    viewPager22.mRecyclerView.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
