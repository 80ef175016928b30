/*
 * Tells DiffUtil how the list of permission cards changed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.recyclerview.widget.DiffUtil

/**
 * List diffs; kind 1 compares the settings' permission cards: the same key is the same card.
 */
class DiffCallback(val kind: Int) : DiffUtil.ItemCallback<PermissionItem>() {
    /**
     * Matching keys make DiffUtil treat a change as a move or update rather than a removal and an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean = oldItem.key == newItem.key

    /**
     * Cards with equal title, description and unread count as unchanged, so they are not rebound.
     */
    override fun areContentsTheSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean =
        oldItem.title == newItem.title && oldItem.description == newItem.description && oldItem.unread == newItem.unread
}
