package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view in a ConstraintLayout that acts on other views of the layout, its targets, named by id
 * in its constraint_referenced_ids attribute, rather than drawing anything itself.
 */
public abstract class TargetHelperView extends View {
    public int[] targetIds = new int[32];
    public int targetCount;

    public TargetHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    /** Reads the target ids; subclasses read their own attributes after this. */
    public void parseAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.HELPER_ATTRS);
        String names = a.getString(androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_constraint_referenced_ids);
        a.recycle();
        if (names == null) {
            return;
        }
        for (String name : names.split(",")) {
            int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
            if (id != 0) {
                addTarget(id);
            }
        }
    }

    public void addTarget(int id) {
        if (targetCount == targetIds.length) {
            targetIds = java.util.Arrays.copyOf(targetIds, targetCount * 2);
        }
        targetIds[targetCount++] = id;
    }

    /** Called when the layout applies its constraints. */
    public void applyConstraints(ConstraintLayout layout) {
    }

    /** Gives every target this view's visibility, and lifts it by this view's elevation. */
    public void updateTargets(ConstraintLayout layout) {
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int i = 0; i < targetCount; i++) {
            View target = layout.getViewById(targetIds[i]);
            if (target != null) {
                target.setVisibility(visibility);
                if (elevation > 0) {
                    target.setTranslationZ(target.getTranslationZ() + elevation);
                }
            }
        }
    }
}
