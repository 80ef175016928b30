/*
 * A ConstraintHelper base that copies its own visibility or elevation onto each view it references
 * once it is attached, if its XML sets attribute index 6 or 22 of Styleables.HELPER_ATTRS. init
 * turns those attributes into two flags, and onAttachedToWindow pushes the values to the targets.
 * The setElevation and setVisibility overrides re-run ConstraintHelper's applyLayoutFeatures on
 * the parent ConstraintLayout when the values change later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for effects that work only with ConstraintLayout.
 */
public abstract class ConstraintEffectView extends ConstraintHelper {

    /**
     * Set to true by init only when the matching attribute is present; nothing in this class
     * resets them to false.
     */
    public boolean hasVisibilityTargets;
    public boolean hasElevationTargets;

    public ConstraintEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.HELPER_ATTRS);
            
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                // Index 6 turns on visibility copying and index 22 turns on elevation copying; any
                // other index is ignored.
                if (attr == 6) {
                    hasVisibilityTargets = true;
                } else if (attr == 22) {
                    hasElevationTargets = true;
                }
            }
            
            // Recycling after the loop returns the TypedArray to the framework's pool, so it must
            // not be read afterwards.
            a.recycle();
        }
    }

    public abstract void applyToTargets(androidx.constraintlayout.core.widgets.VirtualLayout backgroundSet, int topTarget, int bottomTarget);

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // Apply visibility and elevation to targets if needed
        if (hasVisibilityTargets || hasElevationTargets) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int viewVisibility = getVisibility();
                float viewElevation = getElevation();
                
                // mIds holds the referenced view ids and mCount how many of them are valid; an id
                // with no matching child gives null and is skipped.
                for (int i = 0; i < mCount; i++) {
                    int targetId = mIds[i];
                    View target = constraintLayout.getViewById(targetId);
                    
                    if (target != null) {
                        if (hasVisibilityTargets) {
                            target.setVisibility(viewVisibility);
                        }
                        // Elevation of zero or less is not applied; a positive value is added to
                        // the target's current translationZ, so 4 on a target already at 2 gives
                        // 6.
                        if (hasElevationTargets && viewElevation > 0) {
                            target.setTranslationZ(target.getTranslationZ() + viewElevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        // Without a ConstraintLayout parent, as before attach, only the helper's own elevation
        // changes.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
