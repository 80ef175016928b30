/*
 * Holds one permission entry's texts and key; only unread can change.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class PermissionItem(
    val title: String,
    val description: String,
    val key: String,
    var unread: Boolean
)
