package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

/** Base of CachedFile: a file with its optional parent and child name. */
open class FileBase(val file: File, val parent: File?, val child: String?)
