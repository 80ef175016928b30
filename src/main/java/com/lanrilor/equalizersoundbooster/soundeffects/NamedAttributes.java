/*
 * Mutable holder pairing a name with an untyped HashMap of attributes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;

public final class NamedAttributes {
    public String name;
    public HashMap attributes;
}
