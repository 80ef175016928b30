/*
 * A continuation that, when resumed, stores the result in rawResult, sets the top bit of
 * suspendFlags and re-enters owner.resume with itself as the argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuation4 extends Continuation3 {

    public TranslationContainer stateRef;
    public ResumeState callerRef;
    public Object rawResult;
    public int suspendFlags;

    public final TranslationContainer owner;

    /**
     * The parent continuation goes to the superclass. owner is the object whose resume method this
     * continuation calls.
     */
    public StateMachineContinuation4(TranslationContainer translationContainer, Continuation3 continuation3) {
        super(continuation3);
        this.owner = translationContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Sets the sign bit so the owner knows it is being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
