/*
 * Wraps a single ViewStructure reference in a holder with one final field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewStructure;

public final class ViewStructureHolder {

    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
