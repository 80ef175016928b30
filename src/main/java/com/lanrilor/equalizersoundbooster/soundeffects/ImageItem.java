package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The item a bitmap handed to a BitmapCallback belongs to.
 */
public class ImageItem {
}
