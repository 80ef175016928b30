/*
 * Holds the state of a suspended call to the factory's execute method. invokeSuspend stores the
 * resumed value in result, sets the high bit of label, and re-enters execute with empty arguments
 * and itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdProviderFactoryContinuation extends Continuation3 {
    public Object result;
    public final AdProviderFactory factory;
    public String savedText;
    public int label;

    public AdProviderFactoryContinuation(AdProviderFactory adProviderFactory, Continuation3 continuation3) {
        super(continuation3);
        factory = adProviderFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return factory.execute(null, null, null, 0, this);
    }
}
