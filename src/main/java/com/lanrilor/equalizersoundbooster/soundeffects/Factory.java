package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Builds one model loader, using the registry for the loaders it delegates to.
 */
public interface Factory {
    CellBinder create(ModelLoaderRegistry registry);
}
