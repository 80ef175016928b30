/*
 * The work is a single attach transaction; kind is kept as passed, and run acts the same for every
 * kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.fragment.app.Fragment

/**
 * Runs once a fragment transaction is committed; kind 7 attaches again the fragment that the
 * transaction detached, so its view is rebuilt.
 */
class FragmentTask(val fragment: Fragment, val kind: Int) : Runnable {
    override fun run() {
        // parentFragmentManager throws IllegalStateException when the fragment has no manager, and
        // commit only schedules the transaction.
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commit()
    }
}
