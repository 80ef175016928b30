/*
 * Applies an incoming message to a positioned image view. The operation code fixed at construction
 * picks the action: 0 sets visibility, 1 moves and resizes, and any other value loads an image
 * from a file path. Every branch first asks PositionedImageView.acceptsMessage and does nothing
 * when it declines.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;

public final class ViewPropertyUpdater implements ResultListener<AdMessage> {
    public final PositionedImageView view;
    public final int operation;

    public ViewPropertyUpdater(PositionedImageView positionedImageView, int op) {
        this.operation = op;
        this.view = positionedImageView;
    }

    @Override
    public final void onResult(AdMessage message) {
        switch (operation) {
            case 0: {
                PositionedImageView imageView = view;
                if (PositionedImageView.acceptsMessage(imageView, message)) {
                    // A false value uses INVISIBLE, not GONE, so the hidden view keeps its layout
                    // space.
                    if (message.params.getBoolean("visible")) {
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
                break;
            }
            case 1: {
                PositionedImageView imageView = view;
                if (PositionedImageView.acceptsMessage(imageView, message)) {
                    AdParams params = message.params;
                    imageView.posX = params.getIntOrZero("x");
                    imageView.posY = params.getIntOrZero("y");
                    imageView.viewWidth = params.getIntOrZero("width");
                    imageView.viewHeight = params.getIntOrZero("height");
                    if (imageView.anchoredAtEnd) {
                        StateFlowFactory.getInstance().getDisplayMetrics();
                        float f = DisplayMetrics2.getDensity();
                        int intrinsicHeight = imageView.getDrawable().getIntrinsicHeight();
                        int i = imageView.viewHeight;
                        // The height becomes a scale factor. Density 2, requested height 100 and
                        // intrinsic height 50 give 4, so a 30-wide, 50-high drawable becomes 120
                        // by 200; the requested width is replaced.
                        float height = (f * (float) i) / (float) intrinsicHeight;
                        imageView.viewHeight = (int) (imageView.getDrawable().getIntrinsicHeight() * height);
                        int intrinsicWidth = (int) (imageView.getDrawable().getIntrinsicWidth() * height);
                        imageView.viewWidth = intrinsicWidth;
                        // the given position is the bottom-right corner
                        imageView.posX -= intrinsicWidth;
                        imageView.posY -= imageView.viewHeight;
                    }
                    // The cast needs the parent to be a FrameLayout. Position comes only from the
                    // left and top margins.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.setMargins(imageView.posX, imageView.posY, 0, 0);
                    layoutParams.width = imageView.viewWidth;
                    layoutParams.height = imageView.viewHeight;
                    imageView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            default: {
                PositionedImageView imageView = view;
                if (PositionedImageView.acceptsMessage(imageView, message)) {
                    String s = message.params.getStringOrEmpty("filepath");
                    imageView.filePath = s;
                    // The path string is wrapped as a file Uri before being handed to setImageURI.
                    imageView.setImageURI(Uri.fromFile(new File(s)));
                    break;
                }
                break;
            }
        }
    }
}
