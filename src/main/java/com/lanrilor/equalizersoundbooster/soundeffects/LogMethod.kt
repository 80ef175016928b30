/*
 * call either stores a new default print level or, for every other kind, maps the kind to a level
 * and a private flag. It then asks BoundarySettingBinding.canPrint with an empty LogConfig and, if
 * allowed, writes to Logcat under the tag Log.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log

/**
 * One registered log method. Kind 8 sets the print level; the others log a message: 1 and 2 trace,
 * 3 and 4 info, 5 and 6 warning, 7 and 0 error, the even kinds being the private ones.
 */
class LogMethod(@JvmField val owner: BoundarySettingBinding?, @JvmField val kind: Int) {
    fun call(argument: Any?) {
        if (kind == 8) {
            // The argument must be a Number; anything else throws ClassCastException.
            BoundarySettingBinding.printLevelDefault = (argument as Number).toInt()
            return
        }
        // Kind 5 gives level 3, not private. Kind 6 gives level 3, private. Kind 0 maps to level 4
        // and takes the Log.e branch.
        val level = if (kind == 0) 4 else (kind + 1) / 2
        val isPrivate = kind % 2 == 0
        if (!BoundarySettingBinding.canPrint(LogConfig(), level, isPrivate)) return
        val message = argument.toString()
        when (level) {
            1 -> Log.v("Log", message)
            2 -> Log.i("Log", message)
            3 -> Log.w("Log", message)
            else -> Log.e("Log", message)
        }
    }
}
