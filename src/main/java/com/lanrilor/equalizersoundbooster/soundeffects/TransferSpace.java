/*
 * Bundles a forward and an inverse transfer function with the component bounds; all four are fixed
 * once constructed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A colour space's transfer function, its inverse and the component range [min, max] that
 * BoundsFunction clamps to.
 */
public final class TransferSpace {
    public final TransferFunction transferFunction;
    public final TransferFunction inverseTransferFunction;
    /**
     * The bounds are stored as given; clamping to them happens in BoundsFunction, not here.
     */
    public final double min;
    public final double max;

    public TransferSpace(TransferFunction transferFunction, TransferFunction inverseTransferFunction, double min, double max) {
        this.transferFunction = transferFunction;
        this.inverseTransferFunction = inverseTransferFunction;
        this.min = min;
        this.max = max;
    }
}
