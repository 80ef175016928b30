/*
 * A FileBase whose parent and child default to null when omitted.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

class CachedFile(file: File, parent: File? = null, child: String? = null) :
    FileBase(file, parent, child)
