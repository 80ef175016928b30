/*
 * A single indexed getter over an operation's object arguments; OperationQueue backs it with a
 * plain array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The arguments of one queued Operation as execute reads them: object argument index of the
 * operation being run.
 */
public interface OperationArgs {
    Object getObject(int index);
}
