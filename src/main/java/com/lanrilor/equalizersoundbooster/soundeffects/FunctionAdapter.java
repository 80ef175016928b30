/*
 * Function reference whose invoke appends its argument to the end of the bound SubscriberList
 * receiver and returns Unit. The six constructor arguments pass unchanged to
 * FunctionReferenceBase.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter extends FunctionReferenceBase implements Function1<Object, Object> {
    public FunctionAdapter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SubscriberList) getReceiver()).addLast(obj);
        return Unit.INSTANCE;
    }
}
