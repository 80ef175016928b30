package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

/**
 * Returns a walk over this file and its descendants in the given direction.
 */
fun File.walk(direction: FileWalkDirection): FileTreeWalk = FileTreeWalk(this, direction)
