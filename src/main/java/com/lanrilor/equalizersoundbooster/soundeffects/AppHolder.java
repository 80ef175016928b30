package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.Yhp.Kjv.hLn;

/**
 * The ad SDK's shared HTTP client, once the SDK has set one; null until then, and a video preload
 * then builds its own client.
 */
public final class AppHolder {
    public static volatile hLn client;

    public static hLn getClient() {
        return client;
    }
}
