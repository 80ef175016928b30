/*
 * Turns RecyclerView scroll callbacks from the pager's inner list into page events for a
 * PageChangeCallback. onScrollStateChanged tracks drag and settle phases in dragState. onScrolled
 * measures the first visible page through updateScrollValues and reports selection and offset.
 * setScrollState forwards only real state changes. Each finished gesture ends with
 * setScrollState(0) followed by resetState. When listener is null, events are dropped while state
 * still advances.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Locale;

public final class ScrollEventAdapter extends RecyclerView.OnScrollListener {
    /**
     * Receives page events; every call site checks it for null first.
     */
    public PageChangeCallback listener;
    public final LinearLayoutManager layoutManager;
    /**
     * Page that was selected when the current drag began, or -1; it is compared with the landing
     * page to decide whether onPageSelected fires.
     */
    public int lastSelectedPosition;
    /**
     * Settle target picked by onScrolled, or -1 when no target has been picked.
     */
    public int pendingPosition;
    public final RecyclerView recyclerView;
    /**
     * Reused holder for the first visible page's position, fractional offset and pixel offset,
     * rewritten by each updateScrollValues call.
     */
    public final ScrollValues scrollValues = new ScrollValues();
    /**
     * Last state reported to the listener, in RecyclerView's values: 0 idle, 1 dragging, 2
     * settling.
     */
    public int scrollState;
    /**
     * Only resetState writes it in this class; it gates the settle-completion branch for dragState
     * 2.
     */
    public boolean settlingFromIdle;
    public final ViewPager2 viewPager;
    /**
     * Phase of the tracked gesture: this class sets only 0 (none) and 1 (manual drag), while
     * values 2, 3 and 4 are also tested.
     */
    public int dragState;
    /**
     * Set when a settle starts after a drag, so that the next onScrolled picks the target page;
     * onScrolled clears it.
     */
    public boolean hasPendingSelect;
    /**
     * Becomes true on the first onScrolled after a reset, marking that the list actually moved.
     */
    public boolean dragging;

    /**
     * Requires the pager's first child to be a RecyclerView with a LinearLayoutManager; any other
     * type fails the casts with ClassCastException.
     */
    public ScrollEventAdapter(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.recyclerView = (RecyclerView) viewPager.getChildAt(0);
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        resetState();
    }

    /**
     * Measures how far the list has scrolled past the start of its first visible page. Decorations
     * and margins are added to the page size and subtracted from the start edge. In a
     * right-to-left horizontal layout the start is negated, so offsets still grow in the scroll
     * direction. Example: with horizontal pages 1080 px wide and no padding, a first view at left
     * -270 gives offsetPx 270 and offset 0.25.
     */
    public final void updateScrollValues() {
        LinearLayoutManager manager = this.layoutManager;
        int firstVisiblePosition = manager.findFirstVisibleItemPosition();
        ScrollValues values = this.scrollValues;
        values.position = firstVisiblePosition;
        int childIndex = 0;
        float offset = 0.0f;
        // With no visible item, or no view for it, the sentinel values are kept: position -1 and
        // zero offsets.
        if (firstVisiblePosition == -1) {
            values.position = -1;
            values.offset = 0.0f;
            values.offsetPx = 0;
            return;
        }
        View firstView = manager.findViewByPosition(firstVisiblePosition);
        if (firstView == null) {
            values.position = -1;
            values.offset = 0.0f;
            values.offsetPx = 0;
            return;
        }
        int left = manager.getLeftDecorationWidth(firstView);
        int right = manager.getRightDecorationWidth(firstView);
        int top = manager.getTopDecorationHeight(firstView);
        int bottom = manager.getBottomDecorationHeight(firstView);
        ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            left += marginLayoutParams.leftMargin;
            right += marginLayoutParams.rightMargin;
            top += marginLayoutParams.topMargin;
            bottom += marginLayoutParams.bottomMargin;
        }
        // Vertical page size by default; the horizontal branch replaces it with the width.
        int pageSize = firstView.getHeight() + top + bottom;
        int width = firstView.getWidth() + left + right;
        int orientation = manager.getOrientation();
        View recycler = this.recyclerView;
        int start;
        if (orientation == 0) {
            start = firstView.getLeft() - left - recycler.getPaddingLeft();
            if (this.layoutManager.getLayoutDirection() == 1) {
                start = -start;
            }
            pageSize = width;
        } else {
            start = firstView.getTop() - top - recycler.getPaddingTop();
        }
        int offsetPx = -start;
        values.offsetPx = offsetPx;
        // A negative offset always ends in IllegalStateException; the scan below only decides
        // which message is thrown.
        if (offsetPx < 0) {
            // Report interfering layout transitions before the plain offset error.
            Object zeroMargins = LayoutChangeDetector.ZERO_MARGINS;
            int childCount = manager.getChildCount();
            // Leaving scanTransitions runs the LayoutTransition scan, while leaving
            // skipTransitionScan goes straight to the offset error. The scan is skipped only when
            // two or more children are laid out end to end from the list's start.
            skipTransitionScan: {
                scanTransitions: {
                    if (childCount != 0) {
                        int horizontal;
                        if (manager.getOrientation() == 0) {
                            horizontal = 1;
                        } else {
                            horizontal = 0;
                        }
                        int[] dimensions = new int[2];
                        dimensions[1] = 2;
                        dimensions[0] = childCount;
                        // Holds one [start, end] pair per child along the scroll axis, margins
                        // included; a null child throws at once.
                        int[][] bounds = (int[][]) Array.newInstance(int.class, dimensions);
                        for (int i = 0; i < childCount; i++) {
                            View child = manager.getChildAt(i);
                            if (child == null) {
                                throw new IllegalStateException("null view contained in the view hierarchy");
                            }
                            ViewGroup.LayoutParams childParams = child.getLayoutParams();
                            ViewGroup.MarginLayoutParams margins;
                            if (childParams instanceof ViewGroup.MarginLayoutParams) {
                                margins = (ViewGroup.MarginLayoutParams) childParams;
                            } else {
                                margins = LayoutChangeDetector.ZERO_MARGINS;
                            }
                            int[] startBounds = bounds[i];
                            int startEdge;
                            int startMargin;
                            if (horizontal != 0) {
                                startEdge = child.getLeft();
                                startMargin = margins.leftMargin;
                            } else {
                                startEdge = child.getTop();
                                startMargin = margins.topMargin;
                            }
                            startBounds[0] = startEdge - startMargin;
                            int[] endBounds = bounds[i];
                            int endEdge;
                            int endMargin;
                            if (horizontal != 0) {
                                endEdge = child.getRight();
                                endMargin = margins.rightMargin;
                            } else {
                                endEdge = child.getBottom();
                                endMargin = margins.bottomMargin;
                            }
                            endBounds[1] = endEdge + endMargin;
                        }
                        // After sorting, each page's end must equal the next page's start:
                        // [0,1080] followed by [1080,2160] passes, while a gap or an overlap
                        // leaves the scan enabled.
                        Arrays.sort(bounds, new IndexedComparator(5));
                        for (int i = 1; i < childCount; i++) {
                            if (bounds[i - 1][1] != bounds[i][0]) {
                                break scanTransitions;
                            }
                        }
                        int[] firstBounds = bounds[0];
                        int end = firstBounds[1];
                        int begin = firstBounds[0];
                        // The first page must begin at or before 0, and the last page must end no
                        // earlier than one first-page length.
                        if (begin > 0 || bounds[childCount - 1][1] < end - begin) {
                            break scanTransitions;
                        }
                    }
                    // Contiguous children with more than one on screen count as a normal layout,
                    // so the transition scan is skipped.
                    if (manager.getChildCount() > 1) {
                        break skipTransitionScan;
                    }
                }
                int count = manager.getChildCount();
                // Any child for which LayoutChangeDetector.hasLayoutTransition is true raises the
                // more specific error instead.
                for (; childIndex < count; childIndex++) {
                    if (LayoutChangeDetector.hasLayoutTransition(manager.getChildAt(childIndex))) {
                        throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
                    }
                }
            }
            Locale locale = Locale.US;
            String format = HashUtils.concatIntBetween(values.offsetPx, "Page can only be offset by a positive amount, not by ", "");
            throw new IllegalStateException(format);
        }
        // A zero page size would divide by zero, so offset falls back to 0.
        values.offset = pageSize != 0 ? (float) offsetPx / pageSize : offset;
    }

    /**
     * Returns to the idle baseline: no drag phase, idle reported state, -1 for every position and
     * all flags cleared. It does not notify the listener, so callers report state 0 first.
     */
    public final void resetState() {
        this.dragState = 0;
        this.scrollState = 0;
        ScrollValues values = this.scrollValues;
        values.position = -1;
        values.offset = 0.0f;
        values.offsetPx = 0;
        this.lastSelectedPosition = -1;
        this.pendingPosition = -1;
        this.hasPendingSelect = false;
        this.dragging = false;
        this.settlingFromIdle = false;
    }

    /**
     * Forwards a state to the listener only when it differs from the last one reported, so
     * repeated calls notify once. While dragState is 3 and the reported state is idle, changes are
     * swallowed entirely.
     */
    public final void setScrollState(int state) {
        if (!(this.dragState == 3 && this.scrollState == 0) && this.scrollState != state) {
            this.scrollState = state;
            PageChangeCallback pageChangeCallback = this.listener;
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        int state = this.dragState;
        if (state == 1 && this.scrollState == 1 || i != 1) {
            // A settle after dragState 1 or 4 counts only once the list has moved: it then reports
            // settling and leaves target selection to the next onScrolled. Without movement
            // nothing happens.
            if ((state == 1 || state == 4) && i == 2) {
                if (this.dragging) {
                    setScrollState(2);
                    this.hasPendingSelect = true;
                    return;
                }
            } else {
                boolean settling = state == 1 || state == 4;
                ScrollValues values = this.scrollValues;
                // Going idle after a drag with no movement re-reports the current page at offset
                // 0. With movement, the gesture ends only when the page is aligned (offsetPx 0),
                // selecting it if it differs from the drag's start page; an unaligned idle changes
                // nothing.
                if (settling && i == 0) {
                    updateScrollValues();
                    if (!this.dragging) {
                        int currentPosition = values.position;
                        if (currentPosition != -1) {
                            PageChangeCallback pageChangeCallback = this.listener;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageScrolled(currentPosition, 0.0f, 0);
                            }
                        }
                        setScrollState(0);
                        resetState();
                    } else if (values.offsetPx == 0) {
                        int lastPosition = this.lastSelectedPosition;
                        int currentPosition = values.position;
                        if (lastPosition != currentPosition) {
                            PageChangeCallback pageChangeCallback = this.listener;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageSelected(currentPosition);
                            }
                        }
                        setScrollState(0);
                        resetState();
                    }
                }
                // resetState above sets dragState to 0, so this branch cannot also run after the
                // drag branch ended the gesture. It selects the aligned page when that page
                // differs from the pending target, using 0 for an unknown position.
                if (this.dragState == 2 && i == 0 && this.settlingFromIdle) {
                    updateScrollValues();
                    if (values.offsetPx == 0) {
                        int targetPosition = this.pendingPosition;
                        int currentPosition = values.position;
                        if (targetPosition != currentPosition) {
                            if (currentPosition == -1) {
                                currentPosition = 0;
                            }
                            PageChangeCallback pageChangeCallback = this.listener;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageSelected(currentPosition);
                            }
                        }
                        setScrollState(0);
                        resetState();
                    }
                }
            }
            return;
        }
        this.dragState = 1;
        // Dragging during a settle keeps the settle's target as the start page; otherwise the
        // first visible page is used only if no start page is recorded yet.
        int currentPosition = this.pendingPosition;
        if (currentPosition != -1) {
            this.lastSelectedPosition = currentPosition;
            this.pendingPosition = -1;
        } else if (this.lastSelectedPosition == -1) {
            this.lastSelectedPosition = this.layoutManager.findFirstVisibleItemPosition();
        }
        setScrollState(1);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.dragging = true;
        updateScrollValues();
        boolean pendingSelect = this.hasPendingSelect;
        ScrollValues values = this.scrollValues;
        // On the first scroll after a settle began, the target is the next page when moving
        // forward with a nonzero offset, and the current page otherwise. Forward means dy above 0,
        // or dy 0 with dx not negative in left-to-right (dx negative in right-to-left). Example:
        // left-to-right, page 2 at 300 px, dx 40 gives target 3, while dx -40 gives 2.
        if (pendingSelect) {
            this.hasPendingSelect = false;
            int target;
            if (i2 <= 0 && (i2 != 0 || (i < 0) != (this.layoutManager.getLayoutDirection() == 1))
                    || values.offsetPx == 0) {
                target = values.position;
            } else {
                target = values.position + 1;
            }
            this.pendingPosition = target;
            if (this.lastSelectedPosition != target) {
                PageChangeCallback pageChangeCallback = this.listener;
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(target);
                }
            }
        } else if (this.dragState == 0) {
            int position = values.position;
            if (position == -1) {
                position = 0;
            }
            PageChangeCallback pageChangeCallback2 = this.listener;
            if (pageChangeCallback2 != null) {
                pageChangeCallback2.onPageSelected(position);
            }
        }
        int position = values.position;
        if (position == -1) {
            position = 0;
        }
        float f = values.offset;
        int i3 = values.offsetPx;
        PageChangeCallback pageChangeCallback3 = this.listener;
        if (pageChangeCallback3 != null) {
            pageChangeCallback3.onPageScrolled(position, f, i3);
        }
        int currentPosition = values.position;
        int target = this.pendingPosition;
        // The gesture ends once the list rests aligned on the target page, or there is no target,
        // unless a drag is still reported; for example, after a settle toward page 3, offsetPx 0
        // on page 3 ends it.
        if ((currentPosition == target || target == -1) && values.offsetPx == 0 && this.scrollState != 1) {
            setScrollState(0);
            resetState();
        }
    }
}
