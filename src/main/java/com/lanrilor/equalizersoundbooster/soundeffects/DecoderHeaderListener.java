/*
 * Runs once the image header is read and configures the ImageDecoder from the request's
 * DecodeParams. It computes a target size from the source size, the requested size, scale and an
 * optional maximum size, records in sizeState whether the image is being shrunk, and sets a target
 * size when shrinking or when exact precision is requested. It then chooses hardware or software
 * allocation, memory policy, an optional target color space and premultiplication from the request
 * options.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageDecoderRequest request;
    public final SizeState sizeState;

    public DecoderHeaderListener(ImageDecoderRequest block, SizeState sizeState) {
        this.request = block;
        this.sizeState = sizeState;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        DecodeParams params = this.request.params;
        Dimension dstSize = params.getSize();
        Dimension maxSize = (Dimension) FlagUtils.extra(params, DecodeScaleKeys.MAX_SIZE);
        // target width in the high 32 bits, target height in the low 32 bits
        long packed = AnalyticsHelper.computeDstSize(width, height, dstSize, params.getScale(), maxSize);
        // For example, packed = (200L << 32) | 100 gives dstWidth 200 and dstHeight 100.
        int dstWidth = (int) (packed >> 32);
        int dstHeight = (int) (packed & 0xffffffffL);
        // Skipped when the source size is unknown (non-positive) or already matches, leaving
        // sizeState untouched.
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            double multiplier = AnalyticsHelper.computeSizeMultiplier(width, height, dstWidth, dstHeight, this.request.params.getScale());
            SizeState state = this.sizeState;
            // Example: 4000x3000 to 1000x750 gives multiplier 0.25, so value is true and the
            // target becomes 1000x750; a multiplier of 2.0 sets a target only under EXACT
            // precision.
            boolean downsampled = multiplier < 1.0;
            state.value = downsampled;
            if (downsampled || this.request.params.getPrecision() == ResizeMode.EXACT) {
                decoder.setTargetSize(DensityUtils.round(width * multiplier), DensityUtils.round(multiplier * height));
            }
        }
        ImageDecoderRequest block = this.request;
        decoder.setOnPartialImageListener(new PartialImageIgnorer());
        DecodeParams options = block.params;
        // 3 = hardware allocator, 1 = software allocator
        decoder.setAllocator(ImageDefaults.toBitmapConfig(options) == Bitmap.Config.HARDWARE ? 3 : 1);
        // A true option selects policy 0 (low RAM), otherwise 1 (default).
        decoder.setMemorySizePolicy(!(Boolean) FlagUtils.extra(options, ImageDefaults.FALSE_FLAG) ? 1 : 0);
        CallbackWrapper colorSpaceKey = ImageDefaults.NULL_VALUE;
        // Only a non-null color space is applied; otherwise the decoder keeps its own choice.
        if ((ColorSpace) FlagUtils.extra(options, colorSpaceKey) != null) {
            decoder.setTargetColorSpace((ColorSpace) FlagUtils.extra(options, colorSpaceKey));
        }
        // Unpremultiplied pixels are required exactly when the TRUE_VALUE option is false.
        decoder.setUnpremultipliedRequired(!(Boolean) FlagUtils.extra(options, ImageDefaults.TRUE_VALUE));
    }
}
