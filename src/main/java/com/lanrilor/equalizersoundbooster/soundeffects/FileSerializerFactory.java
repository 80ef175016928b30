package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Factory that ignores the registry and, on each create call, wraps the same serializer in a new
 * FileCodec with argument 2.
 */
public final  class FileSerializerFactory implements Factory {
  public final FileSerializer serializer;

  public FileSerializerFactory(FileSerializer serializer) {
    this.serializer = serializer;
  }

  @Override
  public final CellBinder create(ModelLoaderRegistry ignored) {
    return new FileCodec(serializer, 2);
  }
}
