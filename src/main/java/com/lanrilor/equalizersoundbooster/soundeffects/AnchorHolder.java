/*
 * Contract for an object that holds a ConstraintWidget anchor, reports a Facade type and a key,
 * and can apply itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface AnchorHolder {
    void setAnchor(ConstraintWidget anchor);

    ConstraintWidget getAnchor();

    Facade getType();

    void apply();

    Object getKey();
}
