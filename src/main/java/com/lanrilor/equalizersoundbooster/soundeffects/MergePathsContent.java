package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MergePathsContent implements ShapeModel {
    public final MergePathsMode mode;
    public final boolean hidden;

    public MergePathsContent(String str, MergePathsMode mergePathsMode, boolean z) {
        this.mode = mergePathsMode;
        this.hidden = z;
    }

    @Override
    public final NamedListener toContent(DrawableOwner drawableOwner, ContentRegistry contentRegistry) {
        // Returns null after logging a warning when merge paths are disabled, so callers must
        // handle a null content.
        if (drawableOwner.mergePathsEnabled) {
            return new PathCombiner(this);
        }
        Logger2.warning("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}
