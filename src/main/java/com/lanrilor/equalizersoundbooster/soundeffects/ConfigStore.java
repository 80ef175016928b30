package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class ConfigStore extends RequestKey {
    @Override
    public final PendingRequest toState(Object obj) {
        // The third argument is true exactly when the given value is null.
        return new PendingRequest(this, obj, obj == null, null, false);
    }

    public ConfigStore(Function0 function0) {
        super(function0);
    }
}
