/*
 * Empty abstract base class that declares no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class OpaqueBase {
}
