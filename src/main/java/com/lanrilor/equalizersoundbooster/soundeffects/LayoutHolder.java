/*
 * Plain mutable holder with one public field, node, null until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The subcomposition state of a layout: node is the root layout node its slots are composed into.
 */
public class LayoutHolder {
    public LayoutTreeNode node;
}
