/*
 * Runnable that applies one of three ImageViewUtils operations to a Uri and an ImageView, chosen
 * by mode.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadTask implements Runnable {
    public final int mode;
    public final Uri uri;
    public final ImageView imageView;

    /**
     * This two-argument form always fixes mode 0.
     */
    public ImageLoadTask(Uri uri2, ImageView imageView2) {
        this.mode = 0;
        this.uri = uri2;
        this.imageView = imageView2;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 select their own branches; any other value, such as 2 or -1, takes the
        // default branch.
        switch (this.mode) {
            case 0:
                ImageViewUtils.OooO0o0(this.uri, this.imageView);
                return;
            case 1:
                ImageViewUtils.OooO0OO(this.uri, this.imageView);
                return;
            default:
                ImageViewUtils.OooO0Oo(this.uri, this.imageView);
                return;
        }
    }

    public ImageLoadTask(ImageView imageView2, Uri uri2, int i) {
        this.mode = i;
        this.imageView = imageView2;
        this.uri = uri2;
    }
}
