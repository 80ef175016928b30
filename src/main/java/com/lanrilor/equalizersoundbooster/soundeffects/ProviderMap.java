/*
 * Holds one raw HashMap as a public final field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;

public final class ProviderMap {
    public final HashMap entries = new HashMap();
}
