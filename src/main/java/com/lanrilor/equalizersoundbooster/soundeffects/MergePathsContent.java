/*
 * Lottie merge-paths model that keeps its mode and hidden flag. toContent returns Lottie's
 * MergePathsContent built from this model only when the drawable reports
 * enableMergePathsForKitKatAndAbove as true; otherwise it logs a warning and returns null, so
 * callers must handle a null content.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.model.content.MergePaths.MergePathsMode;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Logger;

public final class MergePathsContent extends MergePaths {
    public final MergePathsMode mode;
    public final boolean hidden;

    public MergePathsContent(String str, MergePathsMode mergePathsMode, boolean z) {
        super(str, mergePathsMode, z);
        this.mode = mergePathsMode;
        this.hidden = z;
    }

    @Override
    public final Content toContent(LottieDrawable drawableOwner, BaseLayer contentRegistry) {
        if (drawableOwner.enableMergePathsForKitKatAndAbove()) {
            return new com.airbnb.lottie.animation.content.MergePathsContent(this);
        }
        Logger.warning("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        // Prints only the mode, e.g. MergePaths{mode=MERGE}.
        return "MergePaths{mode=" + this.mode + '}';
    }
}
