/*
 * Abstract list of Anchor items; accepting, adding and duplicating are left to subclasses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public abstract class Chain {
    public ArrayList items;

    public abstract boolean accept(Anchor anchor);

    public abstract Chain duplicate();

    public abstract boolean add(Anchor anchor);
}
