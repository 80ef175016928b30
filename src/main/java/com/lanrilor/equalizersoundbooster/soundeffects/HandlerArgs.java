/*
 * Both links start null, so a new node belongs to no chain until they are set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A node of a doubly linked chain: left is the node before it, right the node after it. Handler2
 * subclasses are told of a node's removal so their cursors can step over it.
 */
public class HandlerArgs {
    public HandlerArgs left;
    public HandlerArgs right;
}
