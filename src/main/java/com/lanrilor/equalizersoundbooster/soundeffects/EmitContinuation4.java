package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmitContinuation4 extends CoroutineStep {
    public int label;
    public Object result;
    public final EmittingCollector this$0;

    public EmitContinuation4(EmittingCollector emittingCollector, Resumable resumable) {
        this.this$0 = emittingCollector;
        super(resumable);
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.CoroutineStep
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. emit is re-entered with a null value, and its progress
        // comes from this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
