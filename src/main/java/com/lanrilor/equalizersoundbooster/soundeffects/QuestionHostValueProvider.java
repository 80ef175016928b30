/*
 * Supplies one value of the host screen per call, chosen by kind, for use as a lazy initializer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

/**
 * A question screen's lazy values that come from the screen itself: kind 0 its view model store,
 * kind 1 its view model factory, kind 2 the native ad helper built from its NativeConfig (null
 * when there is no ad).
 */
public final class QuestionHostValueProvider implements Function0<Object> {
    public final QuestionActivityBase activity;
    public final int kind;

    public QuestionHostValueProvider(QuestionActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            // Any kind other than 0 and 1 lands here, and each call builds a new ad helper from
            // the screen's current native config.
            default:
                return AdIntegrationUtil.INSTANCE.createAdHelper(activity, activity.getNativeConfig());
        }
    }
}
