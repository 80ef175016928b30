/*
 * Builds one merged Path from a group of child path providers according to a MergePathsContent
 * mode. takeChildrenFrom fills children from the providers ahead of this one in a content list,
 * onDataChanged passes updates down to them, and getPath rebuilds resultPath on every call. The
 * three Path fields are reused buffers, so the path returned by getPath is overwritten by the next
 * call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements PathProvider, ShapeContent {
    public final ArrayList children = new ArrayList();
    public final MergePathsContent operator;
    public final Path resultPath = new Path();
    public final Path scratchPath = new Path();
    public final Path tempPath = new Path();

    public PathCombiner(MergePathsContent mergePathsContent) {
        // getClass() throws NullPointerException on a null argument before it is stored.
        mergePathsContent.getClass();
        this.operator = mergePathsContent;
    }

    // Combines the first child's path with the union of all later children using the given op.
    public final void combineChildren(Path.Op op) {
        // Later children accumulate in scratchPath from the last down to index 1 and the first
        // child alone goes into tempPath; children must be non-empty or get(0) throws.
        Path path = this.scratchPath;
        path.reset();
        Path path2 = this.tempPath;
        path2.reset();
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathProvider pathProvider = (PathProvider) arrayList.get(size);
            if (pathProvider instanceof ShapeGroup) {
                ShapeGroup shapeGroup = (ShapeGroup) pathProvider;
                ArrayList arrayList2 = (ArrayList) shapeGroup.getChildren();
                int size2 = arrayList2.size();
                while (true) {
                    size2--;
                    if (size2 < 0) {
                        break;
                    }
                    Path path3 = ((PathProvider) arrayList2.get(size2)).getPath();
                    TransformKeyframeAnimation transformHolder = shapeGroup.transform;
                    // Shape groups contribute each child path mapped by the group's animated
                    // transform matrix, or by its own matrix reset to identity when there is no
                    // transform; the child's path object is transformed in place.
                    Matrix matrix = transformHolder != null ? transformHolder.getMatrix() : shapeGroup.matrix;
                    if (transformHolder == null) {
                        matrix.reset();
                    }
                    path3.transform(matrix);
                    path.addPath(path3);
                }
            } else {
                path.addPath(pathProvider.getPath());
            }
        }
        PathProvider pathProvider2 = (PathProvider) arrayList.get(0);
        if (pathProvider2 instanceof ShapeGroup) {
            ShapeGroup shapeGroup2 = (ShapeGroup) pathProvider2;
            List children2 = shapeGroup2.getChildren();
            int i = 0;
            while (true) {
                ArrayList arrayList3 = (ArrayList) children2;
                if (i >= arrayList3.size()) {
                    break;
                }
                Path path4 = ((PathProvider) arrayList3.get(i)).getPath();
                TransformKeyframeAnimation transformHolder2 = shapeGroup2.transform;
                Matrix matrix2 = transformHolder2 != null ? transformHolder2.getMatrix() : shapeGroup2.matrix;
                if (transformHolder2 == null) {
                    matrix2.reset();
                }
                path4.transform(matrix2);
                path2.addPath(path4);
                i++;
            }
        } else {
            path2.set(pathProvider2.getPath());
        }
        Path path5 = this.resultPath;
        // Path.op stores op(tempPath, scratchPath) in resultPath, so REVERSE_DIFFERENCE removes
        // the first child from the union of the others and XOR keeps only the non-overlapping
        // areas.
        path5.op(path2, path, op);
    }

    @Override
    public final void onDataChanged(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i < arrayList.size()) {
                ((PathProvider) arrayList.get(i)).onDataChanged(list, list2);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String getName() {
        return this.operator.getName();
    }

    @Override
    public final Path getPath() {
        Path path = this.resultPath;
        path.reset();
        MergePathsContent mergePathsContent = this.operator;
        // A hidden merge yields the freshly reset, empty path.
        if (mergePathsContent.hidden) {
            return path;
        }
        switch (mergePathsContent.mode) {
            case MERGE: {
                // MERGE only appends each child's path, with no boolean operation and no group
                // transform applied here.
                int i = 0;
                while (true) {
                    ArrayList arrayList = this.children;
                    if (i >= arrayList.size()) {
                        return path;
                    }
                    path.addPath(((PathProvider) arrayList.get(i)).getPath());
                    i++;
                }
            }
            case ADD:
                // combineChildren writes into resultPath, the same object returned.
                combineChildren(Path.Op.UNION);
                return path;
            case SUBTRACT:
                combineChildren(Path.Op.REVERSE_DIFFERENCE);
                return path;
            case INTERSECT:
                combineChildren(Path.Op.INTERSECT);
                return path;
            case EXCLUDE_INTERSECTIONS:
                combineChildren(Path.Op.XOR);
                return path;
            default:
                return path;
        }
    }

    // Takes over every path provider that precedes this one in the list.
    @Override
    public final void takeChildrenFrom(ListIterator listIterator) {
        // Rewinds the iterator to just before this element, or to the list start if it is absent.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            // Walks toward the start, moving each PathProvider into children and removing it from
            // the list while other items stay. For a list [A, B, this], children becomes [B, A],
            // so B is the first child in combineChildren.
            NamedListener namedListener = (NamedListener) listIterator.previous();
            if (namedListener instanceof PathProvider) {
                this.children.add((PathProvider) namedListener);
                listIterator.remove();
            }
        }
    }
}
