/*
 * Abstract base giving subclasses one public, mutable StateHolder3 reference, which is null until
 * assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BaseAdHandler {

    public StateHolder3 holder;
}
