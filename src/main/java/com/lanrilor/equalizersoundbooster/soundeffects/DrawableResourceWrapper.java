package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * With kind 0 the drawable is cast to GifDrawable. Any other kind treats it as a plain Drawable.
 */
public final class DrawableResourceWrapper implements BitmapResource, Initializable {
    public final int kind;
    public final Drawable drawable;

    public DrawableResourceWrapper(Drawable drawable, int i) {
        this.kind = i;
        // Null-checked before assignment, so every method below dereferences drawable without a
        // check.
        OmidValidator.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void reset() {
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Returns a new Drawable from the constant state when there is one. Otherwise it returns
        // the stored instance itself.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                GifFrameLoader frameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                GifDecoder decoder = frameLoader.gifDecoder;
                // Byte estimate: raw data plus one byte per pixel index, plus 4 bytes per scratch
                // int, plus the first frame size. For example, 500 + 100 + 100*4 + 400 = 1400.
                int size = decoder.rawData.limit() + decoder.mainPixels.length;
                return decoder.mainScratch.length * 4 + size + frameLoader.firstFrameSize;
            }
            default: {
                Drawable drawable = this.drawable;
                // Assumes 4 bytes per pixel, so 10x20 gives 800. A zero or negative product, as
                // from an intrinsic size of -1, is raised to 1.
                return Math.max(1, drawable.getIntrinsicWidth() * 4 * drawable.getIntrinsicHeight());
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return GifDrawable.class;
            default:
                // For non-GIF kinds the runtime class of the drawable is reported.
                return this.drawable.getClass();
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 0:
                ((GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default: {
                Drawable drawable = this.drawable;
                // The plain kind still checks for a GIF drawable at runtime before preparing its
                // first frame.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifFrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                }
                return;
            }
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0: {
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // The animation stops and the drawable is marked recycled before the loader state
                // is torn down.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader frameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                if (firstFrame != null) {
                    // The first frame goes back to the bitmap pool and is nulled, so a second
                    // recycle cannot pool it again.
                    frameLoader.bitmapPool.put(firstFrame);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                DelayTarget current = frameLoader.current;
                RequestManager requestManager = frameLoader.requestManager;
                // Each target is cleared through the request manager and then nulled. Null targets
                // are skipped.
                if (current != null) {
                    requestManager.clear(current);
                    frameLoader.current = null;
                }
                DelayTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.clear(next);
                    frameLoader.next = null;
                }
                DelayTarget pendingTarget = frameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    frameLoader.pendingTarget = null;
                }
                // Return the decoder's buffers and bitmaps to their pools
                GifDecoder decoder = frameLoader.gifDecoder;
                decoder.header = null;
                byte[] mainPixels = decoder.mainPixels;
                GifBitmapProvider bitmapProvider = decoder.bitmapProvider;
                // Buffers go back only when an array pool exists.
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        ((LruArrayPool) arrayPool).put(mainPixels);
                    }
                }
                int[] mainScratch = decoder.mainScratch;
                if (mainScratch != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        ((LruArrayPool) arrayPool).put(mainScratch);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bitmapProvider.bitmapPool).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.isFirstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        ((LruArrayPool) arrayPool).put(block);
                    }
                }
                // Marked cleared last, after targets, bitmaps and buffers are released.
                frameLoader.isCleared = true;
                return;
            }
            default:
                // Non-GIF kinds hold nothing to release here.
                return;
        }
    }
}
