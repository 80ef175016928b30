/*
 * Contract for numbered bands holding float levels that can be read, set, copied or reset.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BandControl {
   public abstract int getBandCount();

   public abstract float getBandLevel(int band);

   public abstract void setBandLevel(float level, int band);

   public abstract BandControl copy();

   public abstract void reset();
}
