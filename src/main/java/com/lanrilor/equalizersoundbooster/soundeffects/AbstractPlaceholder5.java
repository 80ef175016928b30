/*
 * Declares an abstract class with no members beyond the implicit default constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractPlaceholder5 {

}
