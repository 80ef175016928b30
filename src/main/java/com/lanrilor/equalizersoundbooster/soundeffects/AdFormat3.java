/*
 * Empty abstract base for the stateless format marker singletons.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AdFormat3 {
}
