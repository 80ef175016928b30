package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction extends BaseLambda implements Function2 {

    public final Composition target;
    public final String name;
    public final Theme callback;
    public final long time;
    public final int index;

    /**
     * The changed value is not stored; invoke derives its flags from the fixed 3129 instead.
     */
    public RenderAction(Composition composition, String name, Theme onPreBuild, long time2, int changed, int index) {
        super(2);
        this.target = composition;
        this.name = name;
        this.callback = onPreBuild;
        this.time = time2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposeScope utils = (RecomposeScope) obj;
        ((Number) obj2).intValue();
        int changedFlags = CoroutineScopeFactory.updateChangedFlags(3129);
        Composition composition = this.target;
        String str = this.name;
        Theme function2 = this.callback;
        Renderer.render(composition, str, function2, this.time, utils, changedFlags, this.index);
        return Unit.INSTANCE;
    }
}
