/*
 * A Callable that loads a font family through FontLoadRegistry.loadFamily, passing its stored
 * context, name and timeout unchanged; kind decides how payload is turned into the request list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontFetchTask implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int timeoutMs;

    public FontFetchTask(String fontName, Context context, Object payload, int timeoutMs, int kind) {
        this.kind = kind;
        this.name = fontName;
        this.context = context;
        this.payload = payload;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() {
        // Kind 0 wraps one request into a one-element read-only list, while other kinds expect
        // payload to already be that list.
        switch (kind) {
            case 0: {
                // Kind 0 expects a single FontRequest. A null payload throws NullPointerException
                // and a wrong type throws ClassCastException, both reaching the caller.
                Object query = (androidx.core.provider.FontRequest) payload;
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull(query));
                return FontLoadRegistry.loadFamily(this.context, Collections.unmodifiableList(list), this.name, this.timeoutMs);
            }
            default:
                // Any Throwable here, including a ClassCastException from a payload that is not a
                // List, becomes FontResult(-3) instead of being thrown, unlike the kind 0 branch.
                try {
                    return FontLoadRegistry.loadFamily(this.context, (List) this.payload, this.name, this.timeoutMs);
                } catch (Throwable t) {
                    return new FontResult(-3);
                }
        }
    }
}
