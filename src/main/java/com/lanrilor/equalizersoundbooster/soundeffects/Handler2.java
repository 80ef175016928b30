/*
 * Abstract callback with a single apply step that takes HandlerArgs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Handler2 {
    public abstract void apply(HandlerArgs args);
}
