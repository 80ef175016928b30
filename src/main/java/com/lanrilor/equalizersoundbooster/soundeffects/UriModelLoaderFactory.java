/*
 * Decides which MediaStore Uris to handle and builds Glide fetchers for them, using the mode fixed
 * at construction. Mode 0 takes any MediaStore Uri through MediaStoreFileLoader. Mode 1 takes Uris
 * without a video path segment as image thumbnails. Any other mode takes video Uris as video
 * thumbnails. createHolder pairs an ObjectKey on the Uri with the fetcher. The thumbnail modes
 * return null when the request is too large or unsized.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Matches MediaStore {@link Uri}s and creates holders for them; the mode selects which media is handled.
 */
public final class UriModelLoaderFactory implements CellBinder {

  public final Context context;

  public final int mode;

  /**
   * Modes 1 and 2 keep the application context; mode 0 and any other mode keep the given context
   * as it is.
   */
  public UriModelLoaderFactory(Context context, int source) {
    this.mode = source;
    Context applicationContext;
    switch (source) {
      case 1:
        applicationContext = context.getApplicationContext();
        break;
      case 2:
        applicationContext = context.getApplicationContext();
        break;
      default:
        applicationContext = context;
        break;
    }
    this.context = applicationContext;
  }

  @Override
  public final boolean matches(Object obj) {
    switch (mode) {
      case 0:
        return MediaStoreUtil.isMediaStoreUri((Uri) obj);
      case 1:
        Uri uri = (Uri) obj;
        // Checks for video as a whole path segment, not as a substring of one.
        return MediaStoreUtil.isMediaStoreUri(uri)
            && !uri.getPathSegments().contains("video");
      default:
        Uri uri2 = (Uri) obj;
        return MediaStoreUtil.isMediaStoreUri(uri2)
            && uri2.getPathSegments().contains("video");
    }
  }

  @Override
  public final WorkInfoHolder createHolder(Object model, int width, int height, Options options) {
    switch (mode) {
      case 0:
        Uri url = (Uri) model;
        ObjectKey reference = new ObjectKey(url);
        return new WorkInfoHolder(reference, new MediaStoreFileLoader(context).buildLoadData(url, width, height, options).fetcher);
      case 1:
        Uri uri = (Uri) model;
        WorkInfoHolder holder = null;
        // The size must be given in both dimensions (neither Integer.MIN_VALUE) and fit within 512
        // by 384, so 600 by 300 returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512
            && height <= 384) {
          ObjectKey reference2 = new ObjectKey(uri);
          holder = new WorkInfoHolder(reference2, ThumbFetcher.buildImageFetcher(context, uri));
        }
        return holder;
      default:
        Uri uri2 = (Uri) model;
        WorkInfoHolder keyToModelPair = null;
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512
            && height <= 384) {
          // Video thumbnails also need the TARGET_FRAME option set to -1; a missing option or any
          // other frame returns null.
          Long l = (Long) options.get(VideoDecoder.TARGET_FRAME);
          if (l != null && l == -1) {
            ObjectKey key = new ObjectKey(uri2);
            keyToModelPair = new WorkInfoHolder(key, ThumbFetcher.buildVideoFetcher(context, uri2));
          }
        }
        return keyToModelPair;
    }
  }
}
