/*
 * Per-interval callback that writes a default lazy-layout key for each index an interval shares
 * with a fixed window. Each key goes into a key-to-index map and into a shared array, at the index
 * minus the holder's offset. It is built once with the window bounds and both outputs, then
 * invoked once per interval.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FillRangeAction extends LambdaBase implements Function1 {
    public final int $startRangeExclusive;
    public final int $start;
    public final MutableObjectIntMap $result;
    public final ArrayHolder $resultArray;

    public FillRangeAction(int i, int i2, MutableObjectIntMap objectIntMap, ArrayHolder arrayHolder) {
        super(1);
        this.$startRangeExclusive = i;
        this.$start = i2;
        this.$result = objectIntMap;
        this.$resultArray = arrayHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        IntervalList.Interval range = (IntervalList.Interval) obj;
        // Fills the indices the interval covers within the bounds, each with its default key.
        int max = Math.max(this.$startRangeExclusive, range.getStartIndex());
        int min = Math.min(this.$start, range.getStartIndex() + range.getSize() - 1);
        if (max <= min) {
            while (true) {
                Object adConfigHolder = Lazy_androidKt.getDefaultLazyLayoutKey(max);
                this.$result.put(adConfigHolder, max);
                ArrayHolder arrayHolder = this.$resultArray;
                ((Object[]) arrayHolder.data)[max - arrayHolder.offset] = adConfigHolder;
                if (max == min) {
                    break;
                }
                max++;
            }
        }
        return Unit.INSTANCE;
    }
}
