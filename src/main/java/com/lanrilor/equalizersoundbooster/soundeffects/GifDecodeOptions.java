/*
 * Two Glide memory options for GIF loading, each known by its fixed key string: the decode format,
 * with DecodeFormat.DEFAULT as default, and a switch that disables animation, with false as
 * default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/** Supported options for loading GIF images. */
public abstract class GifDecodeOptions {
  public static final Option DECODE_FORMAT =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  public static final Option DISABLE_ANIMATION =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
