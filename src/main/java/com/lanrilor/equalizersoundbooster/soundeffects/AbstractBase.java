/*
 * Empty abstract base class; subclasses inherit no fields or methods from it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractBase {
}
