/*
 * Forwards a directional walk to the standard library's walk, imported here as walkFiles.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File
import kotlin.io.walk as walkFiles

fun File.walk(direction: FileWalkDirection): FileTreeWalk = walkFiles(direction)
