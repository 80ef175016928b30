/*
 * Contract for a node holding Playback items: it tests for, adds and removes items with boolean
 * results, attaches and detaches delegates, and reports its root.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface TreeNode {
    boolean containsItem(Playback playback);

    boolean isEmpty();

    boolean tryRemove(Playback playback);

    boolean tryAdd(Playback playback);

    void attach(Playback delegate);

    void detach(Playback delegate);

    TreeNode getRoot();
}
