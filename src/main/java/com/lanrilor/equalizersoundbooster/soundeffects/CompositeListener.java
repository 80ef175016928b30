/*
 * Joins the Subscribable and NamedListener contracts into one type and adds no members.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CompositeListener extends Subscribable, NamedListener {
}
