/*
 * A dependency-graph run for a ChainParams anchor. buildDependencies links one node between the
 * chosen edge of each included chained widget and the anchor's own start and end.
 * computeDependency then resolves that node from the smallest or largest edge value plus an
 * offset, and applyBounds copies the result into the anchor's horizontal or vertical value.
 * buildDependencies must run before computeDependency, because the node's dependency list is what
 * computeDependency scans. clearState drops the resolved state so another pass can run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ChainWidgetRun extends BaseDelegate {
    public ChainWidgetRun(ConstraintAnchor widgetRun) {
        super(widgetRun);
    }

    @Override
    public final void computeDependency(Dependency dependency) {
        // Assumes the anchor is a ChainParams; any other anchor throws ClassCastException here,
        // unlike the instanceof checks in the other methods.
        ChainParams chainParams = (ChainParams) this.anchor;
        int i = chainParams.style;
        DependencyNode dependencyNode2 = this.node;
        ArrayList arrayList = dependencyNode2.dependencies;
        int size = arrayList.size();
        // i2 tracks the minimum and uses -1 to mean unset; i3 tracks the maximum starting from 0,
        // so it never drops below zero.
        int i2 = -1;
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            int i5 = ((DependencyNode) arrayList.get(i4)).value;
            if (i2 == -1 || i5 < i2) {
                i2 = i5;
            }
            if (i3 < i5) {
                i3 = i5;
            }
        }
        // Styles 0 and 2 take the smallest value, the others the largest.
        if (i != 0 && i != 2) {
            // Example: values 10, 40 and 25 with offset 5 resolve to 45 for styles 1 and 3, or 15
            // for styles 0 and 2. An empty list yields offset for the max styles and offset minus
            // 1 for the min styles.
            dependencyNode2.resolve(i3 + chainParams.offset);
        } else {
            dependencyNode2.resolve(i2 + chainParams.offset);
        }
    }

    @Override
    public final void applyBounds() {
        ConstraintAnchor constraintAnchor = this.anchor;
        if (constraintAnchor instanceof ChainParams) {
            int i = ((ChainParams) constraintAnchor).style;
            DependencyNode dependencyNode = this.node;
            // Styles 0 and 1 (left and right) write the horizontal value; every other style writes
            // the vertical value.
            if (i == 0 || i == 1) {
                constraintAnchor.horizontalValue = dependencyNode.value;
            } else {
                constraintAnchor.verticalValue = dependencyNode.value;
            }
        }
    }

    @Override
    public final boolean canWrapContent() {
        return false;
    }

    @Override
    public final void buildDependencies() {
        ConstraintAnchor constraintAnchor = this.anchor;
        if (constraintAnchor instanceof ChainParams) {
            DependencyNode dependencyNode = this.node;
            // Marked resolved before any linking and for every style, including a style outside 0
            // to 3 that links nothing.
            dependencyNode.resolved = true;
            ChainParams chainParams = (ChainParams) constraintAnchor;
            int style = chainParams.style;
            boolean includeGone = chainParams.includeGone;
            int i = 0;
            // Link this node to the matching edge of each widget that is visible or explicitly included.
            if (style != 0) {
                if (style == 1) {
                    dependencyNode.orientation = Orientation.RIGHT;
                    for (; i < chainParams.count; i++) {
                        ConstraintAnchor widget = chainParams.widgets[i];
                        if (includeGone || widget.visibility != 8) {
                            // Linked in both directions: the edge lists the chain node as a
                            // dependent, and the chain node lists the edge among the values
                            // computeDependency scans.
                            DependencyNode target = widget.horizontalRun.end;
                            target.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(target);
                        }
                    }
                    // The anchor's own start and end then depend on the chain node, which places
                    // it between the widgets' edges and the anchor.
                    addDependency(this.anchor.horizontalRun.start);
                    addDependency(this.anchor.horizontalRun.end);
                    return;
                }
                if (style == 2) {
                    dependencyNode.orientation = Orientation.TOP;
                    for (; i < chainParams.count; i++) {
                        ConstraintAnchor widget = chainParams.widgets[i];
                        if (includeGone || widget.visibility != 8) {
                            DependencyNode target = widget.verticalRun.start;
                            target.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(target);
                        }
                    }
                    addDependency(this.anchor.verticalRun.start);
                    addDependency(this.anchor.verticalRun.end);
                    return;
                }
                if (style == 3) {
                    dependencyNode.orientation = Orientation.BOTTOM;
                    for (; i < chainParams.count; i++) {
                        ConstraintAnchor widget = chainParams.widgets[i];
                        if (includeGone || widget.visibility != 8) {
                            DependencyNode target = widget.verticalRun.end;
                            target.dependents.add(dependencyNode);
                            dependencyNode.dependencies.add(target);
                        }
                    }
                    addDependency(this.anchor.verticalRun.start);
                    addDependency(this.anchor.verticalRun.end);
                    return;
                }
            } else {
                dependencyNode.orientation = Orientation.LEFT;
                for (; i < chainParams.count; i++) {
                    ConstraintAnchor widget = chainParams.widgets[i];
                    if (includeGone || widget.visibility != 8) {
                        DependencyNode target = widget.horizontalRun.start;
                        target.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(target);
                    }
                }
                addDependency(this.anchor.horizontalRun.start);
                addDependency(this.anchor.horizontalRun.end);
            }
        }
    }

    @Override
    public final void clearState() {
        // Drops the stored dependency and clears the node so that buildDependencies and
        // computeDependency can run again.
        this.dependency = null;
        this.node.clear();
    }

    /**
     * Makes the given node depend on this run's node, linking both directions.
     */
    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.node;
        dependencyNode2.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(dependencyNode2);
    }
}
