/*
 * A mutable slot that stays null until a remote interface is stored in it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the remote interface read from a parcelled binder.
 */
class BinderHolder {
    var binder: RemoteInterface? = null
}
