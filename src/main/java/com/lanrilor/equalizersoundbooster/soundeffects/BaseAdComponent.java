/*
 * Abstract subtype of BaseState that adds no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BaseAdComponent extends BaseState {
}
