/*
 * Empty interface that serves as the item type the list callbacks receive.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ListItem2 {
}
