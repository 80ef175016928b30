/*
 * Member-less marker interface that types the card argument of CardViewDelegate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CardViewHandle {
}
