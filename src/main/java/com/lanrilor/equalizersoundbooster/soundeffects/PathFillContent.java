/*
 * Supplies the outline of a filled shape as an Android Path. The constructor creates a
 * ShapePathBuilder from the spec's shape items, registers it and subscribes to it. onDataChanged
 * gives the builder its PathShape siblings and hands ListCallback siblings in simultaneous mode to
 * the trimmer. getPath caches its result in path, guarded by pathDirty; onUpdate clears that flag
 * and invalidates the drawable, so the next getPath rebuilds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathFillContent implements PathProvider, ContentListener {
    public final boolean mergeEnabled;
    public final String name;
    public final DrawableOwner drawable;
    public final Path path = new Path();
    public final ShapePathBuilder pathBuilder;
    /**
     * True once path holds a result for the current data; only onUpdate sets it back to false.
     */
    public boolean pathDirty;
    public final PathTrimmer trimmer = new PathTrimmer();

    public PathFillContent(DrawableOwner drawable, ContentRegistry registry, ContentSpec spec) {
        this.mergeEnabled = spec.mergeEnabled;
        this.name = spec.name;
        this.drawable = drawable;
        pathBuilder = new ShapePathBuilder((List) spec.shape.items);
        registry.register(pathBuilder);
        pathBuilder.addListener(this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void onUpdate() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void onDataChanged(List contents, List updatedContents) {
        List list = null;

        for (int i = 0; i < contents.size(); i++) {
            var content = (NamedListener) contents.get(i);

            // Only ListCallbacks in SIMULTANEOUSLY mode trim this path; ListCallbacks in any other
            // mode are passed over here.
            if (content instanceof ListCallback && ((ListCallback) content).mergeMode == MergeMode.SIMULTANEOUSLY) {
                trimmer.callbacks.add((ListCallback) content);
                ((ListCallback) content).attach(this);
            } else if (content instanceof PathShape) {
                if (list == null) {
                    list = new ArrayList();
                }

                list.add((PathShape) content);
            }
        }

        // Stays null when no PathShape sibling is present.
        pathBuilder.shapes = list;
    }

    @Override
    public final Path getPath() {
        // The cached path is reused until a value change clears the flag
        if (pathDirty) {
            return path;
        } else {
            path.reset();

            // With merging on, the path stays empty but is still marked current.
            if (mergeEnabled) {
                pathDirty = true;
                return path;
            } else {
                Path builtPath = (Path) pathBuilder.build();
                // A null build returns the empty path without setting the flag, so the next call
                // tries again.
                if (builtPath == null) {
                    return path;
                } else {
                    path.set(builtPath);
                    path.setFillType(Path.FillType.EVEN_ODD);
                    trimmer.trim(path);
                    pathDirty = true;
                    return path;
                }
            }
        }
    }
}
