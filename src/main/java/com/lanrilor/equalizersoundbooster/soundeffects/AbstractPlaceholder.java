/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractPlaceholder
{
}
