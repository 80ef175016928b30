/*
 * Wraps a TransferSpace's transfer functions as a one-argument Kotlin function that keeps values
 * within the space's min-to-max range. Mode 0 clamps the input before applying transferFunction,
 * and any other mode applies inverseTransferFunction and then clamps the output.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class BoundsFunction extends LambdaBase implements Function1 {
    public final int mode;
    public final TransferSpace owner;

    public BoundsFunction(TransferSpace transferSpace, int i) {
        super(1);
        this.mode = i;
        this.owner = transferSpace;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The input may be any Number and is read as a double. For example, with min 0 and
                // max 10, an input of 12 becomes 10 before the transfer.
                double dDoubleValue = ((Number) obj).doubleValue();
                TransferSpace transferSpace = this.owner;
                return transferSpace.transferFunction.apply(RangesKt.coerceIn(dDoubleValue, transferSpace.min, transferSpace.max));
            default:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                TransferSpace transferSpace2 = this.owner;
                return RangesKt.coerceIn(transferSpace2.inverseTransferFunction.apply(dDoubleValue2), transferSpace2.min, transferSpace2.max);
        }
    }
}
