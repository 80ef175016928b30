/*
 * Static pass-through that returns the extras Bundle of a ViewStructure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureHelper {
    public static Bundle getStructureExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}
