/*
 * A run owns one constraint anchor and two DependencyNodes, and subclasses supply the graph steps
 * that link, resolve and write back the axis.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Places one widget along one axis through its start and end nodes in the layout's dependency
 * graph. Subclasses link the nodes, resolve them and write the result back to the widget.
 */
public abstract class BaseDelegate implements Dependency {
    public final ConstraintAnchor constraintAnchor;
    /**
     * Both nodes are made with this run as their owner during construction, before any subclass
     * field is set.
     */
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);

    public BaseDelegate(ConstraintAnchor constraintAnchor) {
        this.constraintAnchor = constraintAnchor;
    }

    /** Links this run's nodes to the nodes they are placed from. */
    public abstract void addDependencies();

    /** Drops the links and resolved values so the run can be built again. */
    public abstract void reset();

    /** Writes the resolved position back to the widget. */
    public abstract void updateRunEnd();

    public abstract boolean canResolveNow();
}
