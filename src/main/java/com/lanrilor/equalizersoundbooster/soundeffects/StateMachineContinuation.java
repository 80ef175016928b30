/*
 * Continuation that, when resumed, stores the resumed value in result and re-enters
 * StateMachine.run with itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuation extends Continuation3 {
    public StateMachine owner;
    public Object result;
    public int label;
    public final StateMachine machine;

    public StateMachineContinuation(StateMachine machine, Continuation3 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label and keeps the lower bits before control goes back to run.
        this.label |= -2147483648;
        return this.machine.run(this);
    }
}
