package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CacheRequestOptions extends RequestOptionsBase {
  public static CacheRequestOptions skipMemoryCacheOptions;

  public static CacheRequestOptions withDiskCacheStrategy(DiskCachePolicy strategy) {
    return (CacheRequestOptions) new CacheRequestOptions().diskCacheStrategy(strategy);
  }

  public static CacheRequestOptions getSkipMemoryCacheOptions() {
    if (skipMemoryCacheOptions == null) {
      skipMemoryCacheOptions =
          (CacheRequestOptions) ((CacheRequestOptions) new CacheRequestOptions().skipMemoryCache(true)).autoClone();
    }
    return skipMemoryCacheOptions;
  }
}
