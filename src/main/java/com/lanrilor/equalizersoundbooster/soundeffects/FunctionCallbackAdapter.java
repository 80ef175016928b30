package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FunctionCallbackAdapter extends BaseDisplayNode implements DisappearingItemsListener {

    public MultiCaseFunction1 callback;

    @Override
    public final void dispatch(DrawScope drawScope) {
        // callback is never null-checked; dispatching before assignment throws
        // NullPointerException.
        callback.invoke(drawScope);
    }
}
