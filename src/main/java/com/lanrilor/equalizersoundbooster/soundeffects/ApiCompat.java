/*
 * Static wrappers, one platform call each, around newer Android APIs. They cover coordinator
 * layout attribute recording, blend-mode ordinals, render-node setup, force-dark opt-out, blend
 * color filters, canvas clearing, typed image asset opening and executor-based service binding.
 * BlendModeSwitchMap reads the four ordinal methods here when filling its lookup table. No state
 * is kept.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] set, AttributeSet attrs, TypedArray array) {
        // Records the attribute data with coordinatorLayoutStyle as the default style attribute
        // and 0, meaning no default style resource.
        int i = R.attr.coordinatorLayoutStyle;
        int i2 = 0;
        layout.saveAttributeDataForStyleable(context, set, attrs, array, i, i2);
    }

    /**
     * An ordinal is the constant's zero-based position in BlendMode as loaded at run time, so it
     * is only meaningful as an index within the same process.
     */
    public static int srcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int dstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int xorOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    public static int plusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }

    public static RenderNode createEdgeEffectNode() {
        // The string is the node's debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void noOp() {
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        int l = 0;
        // Places the node at the origin, so width and height become right and bottom; for example,
        // 200 by 50 gives bounds (0,0)-(200,50).
        node.setPosition(l, l, width, height);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        BlendModeColorFilter result = new BlendModeColorFilter(color, blendMode);
        return result;
    }

    public static void clearCanvas(Canvas canvas) {
        int i = 0;
        // Drawing color 0 with CLEAR sets every pixel in the current clip to transparent; the
        // color value plays no part in the result.
        canvas.drawColor(i, BlendMode.CLEAR);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts)
            throws FileNotFoundException {
        String str = "image/*";
        // Requests any image MIME type from the provider with no cancellation signal. A
        // FileNotFoundException propagates when the provider has no matching stream.
        return resolver.openTypedAssetFile(uri, str, opts, null);
    }

    public static boolean bindServiceCompat(Context context, Intent service, ServiceConnection conn, int flags, Executor executor) {
        int i = flags;
        // The platform overload takes flags before the executor and connection, so this reorders
        // the caller's arguments. The result is true when the bind request was accepted.
        return context.bindService(service, i, executor, conn);
    }
}
