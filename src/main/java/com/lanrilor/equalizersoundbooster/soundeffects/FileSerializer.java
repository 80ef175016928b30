/*
 * Typed conversion contract: getType names the handled class, read builds an object from a file,
 * write outputs one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
  Class getType();
  Object read(File file) throws FileNotFoundException;
  void write(Object data) throws IOException;
}
