/*
 * Strict mode Violation subclass that adds nothing and passes the fragment and the string straight
 * to the Violation constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.fragment.app.Fragment;

public final class FragmentWrapperPrimary extends androidx.fragment.app.strictmode.Violation {

      public FragmentWrapperPrimary(Fragment fragment, String name) {
        super(fragment, name);
      }
    }
