/*
 * Adapts one item of a LazyLayoutItemProvider into a two-argument composable function. invoke
 * takes a Composer and an int flags value and renders the item at $key with $tracker by calling
 * Item. The constructor used sets kind: the (int, provider, Object) form makes kind 0, which may
 * skip, and the (provider, int, Object, int) form makes kind 1, which always renders.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda extends LambdaBase implements Function2 {
    public final int $key;
    public final Object $tracker;
    public final int kind;
    public final LazyLayoutItemProvider this$0;

    public ComposableLambda(int i, LazyLayoutItemProvider composerState, Object obj) {
        super(2);
        this.kind = 0;
        this.this$0 = composerState;
        this.$key = i;
        this.$tracker = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer recomposeScope = (Composer) obj;
                // Kind 0 skips only when the low two flag bits equal 2 and the composer reports
                // skipping. For example, flags 6 gives 6 & 3 = 2 and can skip, while flags 3 gives
                // 3 and renders.
                if ((((Number) obj2).intValue() & 3) == 2 && recomposeScope.getSkipping()) {
                    recomposeScope.skipToGroupEnd();
                } else {
                    this.this$0.Item(this.$key, this.$tracker, recomposeScope, 0);
                }
                break;
            default:
                Composer recomposeScope2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 ignores the incoming flags and always recomposes, passing
                // FlagUtils.toFlagMask(1) as flags.
                this.this$0.Item(this.$key, this.$tracker, recomposeScope2, FlagUtils.toFlagMask(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableLambda(LazyLayoutItemProvider composerState, int i, Object obj, int i2) {
        super(2);
        this.kind = 1;
        this.this$0 = composerState;
        this.$key = i;
        this.$tracker = obj;
    }
}
