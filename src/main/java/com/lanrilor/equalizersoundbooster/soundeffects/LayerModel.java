package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The parsed description of one animation layer, that its ContentRegistry is built from.
 */
public class LayerModel {
}
