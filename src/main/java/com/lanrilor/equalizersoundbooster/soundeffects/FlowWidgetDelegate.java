/*
 * Dependency-graph run for a widget placed at one coordinate along a single axis: orientation 1
 * uses the vertical runs, and any other value uses the horizontal ones. addDependencies links the
 * start node to a run's start or end node with a margin, or marks it wrapped. updateDimension
 * resolves a ratio-based value once that source is ready, and updateRunEnd copies the resolved
 * value back into the widget's end field. canResolveNow always returns false, so the value comes
 * only through dependency updates.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlowWidgetDelegate extends BaseDelegate {

    public FlowWidgetDelegate(ConstraintAnchor widget) {
        super(widget);
    }

    @Override
    public final void updateDimension(Dependency dependency) {
        // Returns early until the dependencies are ready, and once a value is resolved it isn't
        // overwritten.
        if (!this.start.ready || this.start.resolved) {
            return;
        }
        // Only the first dependency is read, which is the node linked first in addDependencies.
        // For example, a value of 400 with a ratio of 0.25 gives (int)100.5, which is 100.
        DependencyNode source = (DependencyNode) this.start.dependencies.get(0);
        LayoutParams root = (LayoutParams) this.constraintAnchor;
        // Resolve to the referenced node's value scaled by the ratio, rounded
        this.start.setResolvedValue((int) (source.value * root.dimensionRatio + 0.5F));
    }

    @Override
    public final void addDependencies() {
        LayoutParams root = (LayoutParams)this.constraintAnchor;
        // -1 marks an unset margin. When both are set, startMargin takes precedence over
        // endMargin.
        final int startMargin = root.startMargin;
        int endMargin = root.endMargin;
        if (root.orientation == 1) {
            if (startMargin != -1) {
                this.start.dependencies.add(this.constraintAnchor.runs.verticalRun.start);
                this.constraintAnchor.runs.verticalRun.start.targets.add(this.start);
                this.start.margin = startMargin;
            }
            else if (endMargin != -1) {
                this.start.dependencies.add(this.constraintAnchor.runs.verticalRun.end);
                this.constraintAnchor.runs.verticalRun.end.targets.add(this.start);
                // Negated so the offset counts back from the end node; for example, an endMargin
                // of 16 gives a margin of -16.
                this.start.margin = -endMargin;
            }
            else {
                // With neither margin set, the node is flagged wrapped and follows the end node,
                // and its value then comes from the ratio in updateDimension.
                this.start.wrapped = true;
                this.start.dependencies.add(this.constraintAnchor.runs.verticalRun.end);
                this.constraintAnchor.runs.verticalRun.end.targets.add(this.start);
            }
            // Makes the widget's own vertical start and end nodes depend on this start node, so
            // they are updated after it resolves.
            this.addDependency(this.constraintAnchor.verticalRun.start);
            this.addDependency(this.constraintAnchor.verticalRun.end);
            // Returns so the horizontal links below aren't added as well.
            return;
        }

        if (startMargin != -1) {
            this.start.dependencies.add(this.constraintAnchor.runs.horizontalRun.start);
            this.constraintAnchor.runs.horizontalRun.start.targets.add(this.start);
            this.start.margin = startMargin;
        }
        else if (endMargin != -1) {
            this.start.dependencies.add(this.constraintAnchor.runs.horizontalRun.end);
            this.constraintAnchor.runs.horizontalRun.end.targets.add(this.start);
            this.start.margin = -endMargin;
        }
        else {
            this.start.wrapped = true;
            this.start.dependencies.add(this.constraintAnchor.runs.horizontalRun.end);
            this.constraintAnchor.runs.horizontalRun.end.targets.add(this.start);
        }
        this.addDependency(this.constraintAnchor.horizontalRun.start);
        this.addDependency(this.constraintAnchor.horizontalRun.end);
    }

    @Override
    public final void reset() {
        this.start.resolve();
    }

    @Override
    public final void updateRunEnd() {
        ConstraintAnchor anc = this.constraintAnchor;
        // Orientation 1 writes the vertical end, which matches the vertical links made in
        // addDependencies.
        if (((LayoutParams)anc).orientation == 1) {
            anc.verticalEnd = this.start.value;
            return;
        }
        anc.horizontalEnd = this.start.value;
    }

    @Override
    public final boolean canResolveNow() {
        return false;
    }

    /**
     * Links both ways: node becomes a target of start, and start becomes a dependency of node.
     */
    public final void addDependency(DependencyNode node) {
        this.start.targets.add(node);
        node.dependencies.add(this.start);
    }
}
