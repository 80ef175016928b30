/*
 * One ViewPager2 page-change callback whose behavior is chosen by kind and target: kind 0 fans
 * events out to a list of callbacks, kind 1 turns off keep-screen-on on a View, kind 2 tracks
 * dragging and moves the dot indicator of a SettingActivity, and kind 3 forwards scroll offsets to
 * a ProgressListener2. Unhandled kinds ignore the event. The target is cast on each call, so a
 * kind paired with the wrong target type throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Selects the branch in every callback; each callback handles only some kinds and ignores the
     * rest.
     */
    public final int kind;
    public final Object target;

    public PageChangeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public PageChangeCallback() {
        this.kind = 0;
        // The no-argument form is the fan-out case: an empty callback list with capacity 3 that
        // the caller fills.
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) this.target;
                    // The size is read once before dispatch; a ConcurrentModificationException
                    // thrown while dispatching is rethrown as IllegalStateException.
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 1:
                ((View) this.target).setKeepScreenOn(false);
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // ViewPager2 reports 0 when idle and 1 when dragging: idle clears the flag,
                // dragging sets it, and settling leaves it unchanged.
                if (i == 0) {
                    if (settingActivity.flag) {
                        settingActivity.flag = false;
                        return;
                    }
                    return;
                } else if (i == 1) {
                    settingActivity.flag = true;
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) this.target;
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 3:
                ((ProgressListener2) this.target).onProgress(f, i);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) this.target;
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) callbacks.get(index)).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 1:
                ((View) this.target).setKeepScreenOn(false);
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // An empty item list is skipped, which also avoids taking a modulo by zero below.
                if (!settingActivity.getPermissionItems().isEmpty()) {
                    java.util.List arrayList = settingActivity.getPermissionItems();
                    // Indexes wrap by the item count: with 3 items, current index 4 and new page
                    // 5, dot 1 is reset, dot 2 is selected, and 5 is stored unreduced.
                    int size = settingActivity.getCurrentIndex() % arrayList.size();
                    settingActivity.getIndicatorContainer().getChildAt(size).setBackgroundResource(R.drawable.shape_permission_dot);
                    settingActivity.getIndicatorContainer().getChildAt(i % arrayList.size()).setBackgroundResource(R.drawable.shape_permission_dot_selected);
                    settingActivity.setCurrentIndex(i);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
