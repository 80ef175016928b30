/*
 * Single-method callback receiving a File, so a lambda can implement it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.File;

public interface FileCallback {
  void accept(File file);
}
