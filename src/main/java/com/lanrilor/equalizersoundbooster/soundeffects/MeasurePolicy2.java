package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the layout node's own measure policies (Compose's NoIntrinsicsMeasurePolicy): a
 * MeasureFactory whose subclasses give only the measure pass.
 */
public abstract class MeasurePolicy2 implements MeasureFactory {
}
