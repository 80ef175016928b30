/*
 * A plain mutable holder: both fields start null, and alternate stays null when there is no
 * lookahead pass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A layout node's innermost coordinator: value is the scope its children are placed in, and
 * alternate, when there is one, is its lookahead pass with its own placement scope.
 */
public class NodeState {
    public AlternateState alternate;
    public MeasureRequest value;
}
