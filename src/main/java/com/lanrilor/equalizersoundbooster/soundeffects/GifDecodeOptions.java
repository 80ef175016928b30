package com.lanrilor.equalizersoundbooster.soundeffects;

/** Supported options for loading GIF images. */
public abstract class GifDecodeOptions {
  public static final Option DECODE_FORMAT =
      Option.create(
          DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  /**
   * Defaults are DecodeFormat.DEFAULT and false, so animation stays on unless this is set.
   */
  public static final Option DISABLE_ANIMATION =
      Option.create(
          false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
