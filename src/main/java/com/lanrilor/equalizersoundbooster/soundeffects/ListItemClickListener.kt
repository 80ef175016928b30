/*
 * Callback that receives the adapter, the tapped view and the row position i.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * Told which row of a BaseListAdapter2 list was tapped.
 */
interface ListItemClickListener {
    fun onItemClick(baseListAdapter2: BaseListAdapter2, view: View, i: Int)
}
