package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FillRangeAction extends LambdaBase implements Function1 {
    public final int $startRangeExclusive;
    public final int $start;
    public final ObjectIntMap $result;
    public final ArrayHolder $resultArray;

    public FillRangeAction(int i, int i2, ObjectIntMap objectIntMap, ArrayHolder arrayHolder) {
        super(1);
        this.$startRangeExclusive = i;
        this.$start = i2;
        this.$result = objectIntMap;
        this.$resultArray = arrayHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        IntRange2 range = (IntRange2) obj;
        // Both bounds use range.value, so at most index value is filled. This happens only when
        // $startRangeExclusive ≤ value ≤ $start. For example, bounds 2 and 5 with value 4 fill
        // slot 4 alone.
        int max = Math.max(this.$startRangeExclusive, range.value);
        int min = Math.min(this.$start, range.value);
        if (max <= min) {
            while (true) {
                AdConfigHolder adConfigHolder = new AdConfigHolder(max);
                this.$result.put(max, adConfigHolder);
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
