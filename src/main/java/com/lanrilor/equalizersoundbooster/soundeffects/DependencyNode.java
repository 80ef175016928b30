/*
 * Holds one position of a layout run and passes changes along a graph. setResolvedValue fixes the
 * value and notifies the targets. Each target's updateDimension waits until all its dependencies
 * are resolved, then marks itself ready. Unless it is wrapped, it then takes its value from a
 * single dependency plus its margin, and finally tells its run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

/**
 * A position in the layout's dependency graph. It becomes ready once every node it is placed from
 * is resolved; once resolved itself, it tells the nodes placed from it.
 */
public final class DependencyNode implements Dependency {
    /** The run this node belongs to; told each time the node becomes ready. */
    public final BaseDelegate run;
    /** Nodes this one is placed from. */
    public final ArrayList<DependencyNode> dependencies = new ArrayList<>();
    /** Nodes and runs placed from this one. */
    public final ArrayList<Dependency> targets = new ArrayList<>();
    /**
     * The position is meaningful only once resolved is true; it is zero before that.
     */
    public int value;
    /** Offset from the single node this one is placed from. */
    public int margin;
    public boolean ready;
    public boolean resolved;
    /** Set when the run works the value out itself instead of taking dependency plus margin. */
    public boolean wrapped;

    public DependencyNode(BaseDelegate run) {
        this.run = run;
    }

    /** Resolves the node once; later calls keep the first value. */
    public void setResolvedValue(int value) {
        // This guard also stops loops: a node notified again keeps its first value and does not
        // notify its targets a second time.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency target : this.targets) {
            target.updateDimension(this);
        }
    }

    @Override
    public void updateDimension(Dependency dependency) {
        for (DependencyNode node : this.dependencies) {
            // Any unresolved dependency ends the call here; the call runs again when that
            // dependency resolves and notifies its targets.
            if (!node.resolved) {
                return;
            }
        }
        this.ready = true;
        // For example, a single dependency resolved at 40 with a margin of 8 gives 48; with two
        // dependencies, or when wrapped, the run must set the value itself.
        if (!this.wrapped && this.dependencies.size() == 1) {
            setResolvedValue(this.dependencies.get(0).value + this.margin);
        }
        this.run.updateDimension(this);
    }

    /** Returns the node to its unlinked, unresolved state, before the run links it again. */
    public void resolve() {
        this.dependencies.clear();
        this.targets.clear();
        this.value = 0;
        this.ready = false;
        this.resolved = false;
        this.wrapped = false;
    }
}
