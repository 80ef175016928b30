/*
 * Plain node with one public NodeChain field, null until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A node of the layout tree: layout is the chain of its modifier nodes and coordinators.
 */
public class LayoutTreeNode {
    public NodeChain layout;
}
