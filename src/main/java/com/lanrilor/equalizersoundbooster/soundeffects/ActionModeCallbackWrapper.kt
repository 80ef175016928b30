/*
 * Each of the four callback methods forwards its arguments unchanged and returns the wrapped
 * result, so the wrapper alters nothing by itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

/**
 * Wraps a text view's action mode callback (up to API 27); every call goes to the wrapped callback.
 */
class ActionModeCallbackWrapper(@JvmField val wrapped: ActionMode.Callback, @JvmField val textView: TextView) : ActionMode.Callback {
    /**
     * A false from the wrapped callback aborts the action mode, as the platform callback contract
     * says.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = wrapped.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = wrapped.onDestroyActionMode(mode)
}
