/*
 * Fragment base with a no-argument constructor and one that passes a layout resource id to
 * Fragment.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment {
    
    constructor()

    constructor(layout: Int) : super(layout)
}
