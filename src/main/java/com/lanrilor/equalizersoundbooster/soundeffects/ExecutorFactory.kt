/*
 * DiffUtil callback for LoudnessItem lists: an item's identity comes from value, and whether its
 * content changed comes from selected alone.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the loudness list's items: the same level is the same item; its contents changed when
 * its selection did.
 */
class ExecutorFactory(val kind: Int) : DiffUtil.ItemCallback<LoudnessItem>() {
    override fun areItemsTheSame(oldItem: LoudnessItem, newItem: LoudnessItem): Boolean = oldItem.value == newItem.value

    /**
     * No other field is compared, so a change to those fields alone dispatches no update.
     */
    override fun areContentsTheSame(oldItem: LoudnessItem, newItem: LoudnessItem): Boolean = oldItem.selected == newItem.selected
}
