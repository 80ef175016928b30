/*
 * Abstract description of one app process; subclasses supply all four values and the class holds
 * no state or logic.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A running process of the app: its name, pid, importance and whether it is the default process.
 */
abstract class BaseProcessInfo {
    abstract val processName: String
    abstract val pid: Int
    abstract val importance: Int
    abstract val isDefaultProcess: Boolean
}
