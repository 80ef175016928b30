/*
 * Three results a traversal step can give: continue, skip the current subtree, or cancel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
