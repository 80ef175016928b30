package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A segment linked from a ListItem3 as its previous or next neighbour.
 */
public class Segment3 {
}
