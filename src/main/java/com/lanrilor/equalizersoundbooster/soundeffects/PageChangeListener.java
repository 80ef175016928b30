/*
 * One ViewPager listener serving two kinds of target, chosen by type. For type 0 the target is an
 * OnboardingPagerAdapter: on page selection it deselects the fragment at the adapter's old
 * position, stores the new position, then unhides and selects the new page's fragment. For any
 * other type the target is a PageIndicator that gets each scroll update. Scroll-state changes are
 * ignored for both types.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.viewpager.widget.ViewPager;
import kotlin.collections.CollectionsKt;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int type;
    public final Object target;

    public PageChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void onScrollIdle(int position) {
    }

    private final void onScrollDragging(int position) {
    }

    private final void onScrollProgress(float positionOffset, int positionOffsetPixels, int position) {
    }

    private final void onScrollSettling(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 0:
                return;
            default:
                ((PageIndicator) this.target).updateScroll(positionOffset, position);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                OnboardingPagerAdapter onboardingPagerAdapter = (OnboardingPagerAdapter) this.target;
                // getOrNull returns null when currentPosition is outside pages, for example on an
                // empty list. No fragment is then deselected, and no index exception is thrown.
                OnboardingViewPagerItem onboardingPageItem = (OnboardingViewPagerItem) CollectionsKt.getOrNull(onboardingPagerAdapter.pages, onboardingPagerAdapter.currentPosition);
                if (onboardingPageItem != null) {
                    onboardingPageItem.getFragment().onDeselected();
                }
                // The position is updated between the two lookups, so the old page is found by the
                // previous index and the new page by position.
                onboardingPagerAdapter.currentPosition = position;
                OnboardingViewPagerItem onboardingPageItem2 = (OnboardingViewPagerItem) CollectionsKt.getOrNull(onboardingPagerAdapter.pages, position);
                if (onboardingPageItem2 != null) {
                    OnboardingFragment2 onboardingFragment2 = onboardingPageItem2.getFragment();
                    // The fragment is unhidden before its onSelected call runs.
                    onboardingFragment2.setHidden(false);
                    onboardingFragment2.onSelected();
                }
                return;
            default:
                return;
        }
    }
}
