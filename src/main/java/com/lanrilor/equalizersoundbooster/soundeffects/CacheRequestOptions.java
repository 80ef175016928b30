/*
 * Glide request options with two factories: one sets a disk cache strategy on a fresh instance,
 * the other lazily builds one shared instance that skips the memory cache.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class CacheRequestOptions extends BaseRequestOptions {
  public static CacheRequestOptions skipMemoryCacheOptions;

  public static CacheRequestOptions withDiskCacheStrategy(DiskCacheStrategy strategy) {
    return (CacheRequestOptions) new CacheRequestOptions().diskCacheStrategy(strategy);
  }

  public static CacheRequestOptions getSkipMemoryCacheOptions() {
    // Built on first call and then reused; autoClone makes later changes apply to a copy, so the
    // shared one stays as built.
    if (skipMemoryCacheOptions == null) {
      skipMemoryCacheOptions =
          (CacheRequestOptions) ((CacheRequestOptions) new CacheRequestOptions().skipMemoryCache(true)).autoClone();
    }
    return skipMemoryCacheOptions;
  }
}
