/*
 * A bare mutable holder; state stays null until layout code assigns the coordinator.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The chain of a layout node's modifier nodes: state is its innermost coordinator, the one that
 * measures and places the node's children.
 */
public class NodeChain {
    public NodeState state;
}
