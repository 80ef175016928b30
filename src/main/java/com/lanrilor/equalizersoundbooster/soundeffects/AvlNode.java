/*
 * Map entry that is both a node of a height-tracked binary tree (parent, left, right, height) and
 * a link in a circular doubly linked list of entries (pred, succ). The no-argument constructor
 * builds the list sentinel, and the other constructor splices a new node between two neighbours.
 * Equality and hashing follow the Map.Entry contract on key and value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public final Object key;
    public Object value;
    public AvlNode parent;
    public AvlNode left;
    public AvlNode right;
    public AvlNode pred;
    public AvlNode succ;
    public int height;

    /**
     * Links itself between avlNode2 and avlNode3, so both must be non-null; a new node starts as a
     * leaf of height 1.
     */
    public AvlNode(AvlNode avlNode, Object obj, AvlNode avlNode2, AvlNode avlNode3) {
        this.parent = avlNode;
        this.key = obj;
        this.height = 1;
        this.pred = avlNode2;
        this.succ = avlNode3;
        avlNode3.pred = this;
        avlNode2.succ = this;
    }

    /**
     * Sentinel with pred and succ pointing to itself, so an empty list is one self-linked node.
     */
    public AvlNode() {
        this.key = null;
        this.succ = this;
        this.pred = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.key;
            if (obj2 == null ? entry.getKey() == null : obj2.equals(entry.getKey())) {
                Object obj3 = this.value;
                if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Object obj = this.key;
        int i2;
        if (obj == null) {
            i2 = 0;
        } else {
            i2 = obj.hashCode();
        }
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // A null key or value adds 0; key hash 5 and value hash 3 give 5 ^ 3 = 6.
        return i2 ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
