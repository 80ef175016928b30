/*
 * Another empty strict mode Violation subclass that forwards its fragment and string unchanged to
 * the superclass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.fragment.app.Fragment;

public final class FragmentWrapperSecondary extends androidx.fragment.app.strictmode.Violation {

      public FragmentWrapperSecondary(Fragment fragment, String name) {
        super(fragment, name);
      }
    }
