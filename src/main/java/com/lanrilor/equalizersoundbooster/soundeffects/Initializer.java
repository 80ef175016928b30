/*
 * An interface with one method, which receives a menu builder to set up.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Initializer {
    void initialize(androidx.appcompat.view.menu.MenuBuilder context);
}
