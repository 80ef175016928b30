/*
 * Adapts a Drawable to Glide's Resource and Initializable contracts, and kind picks the behaviour:
 * 0 treats the drawable as a GifDrawable, and any other value as a plain drawable. get hands out a
 * copy built from the constant state where there is one. getSize and getResourceClass report the
 * size and class of the resource. initialize readies bitmaps before drawing, and recycle releases
 * only GIF resources.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public final class DrawableResourceWrapper implements Resource, Initializable {
    /**
     * A kind of 0 needs a GifDrawable, because getSize, initialize and recycle cast the drawable
     * to it on that path.
     */
    public final int kind;
    public final Drawable drawable;

    public DrawableResourceWrapper(Drawable drawable, int i) {
        this.kind = i;
        // Stops a null drawable here, so every later method can use the field without checking it.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void reset() {
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without constant state, every caller shares this one instance; with it, each get returns
        // a new drawable that shares the state.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                // Byte estimate: raw data plus the decoder's buffers plus the first frame size.
                return ((GifDrawable) this.drawable).getSize();
            }
            default: {
                Drawable drawable = this.drawable;
                // Assumes 4 bytes per pixel, so a 100 by 50 drawable gives 100*4*50 = 20000; a
                // zero-sized drawable reports 1 because max floors the product.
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
                // Reports the runtime class, so a subclass reports itself and not Drawable.
                return this.drawable.getClass();
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 0:
                ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
                return;
            default: {
                Drawable drawable = this.drawable;
                // Only bitmap and GIF drawables have a bitmap to prepare; other drawables are left
                // as they are.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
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
                // The animation stops and the drawable is recycled: its loader clears its targets
                // and returns the first frame, the decoder's buffers and bitmaps to their pools.
                gifDrawable.stop();
                gifDrawable.recycle();
                return;
            }
            default:
                // Non-GIF drawables have nothing to release here.
                return;
        }
    }
}
