/*
 * Contract for an object that exposes a root View through getRoot.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
