package com.lanrilor.equalizersoundbooster.soundeffects

class PermissionItem(
    val title: String,
    val subTitle: String,
    val permission: String,
    var granted: Boolean
)
