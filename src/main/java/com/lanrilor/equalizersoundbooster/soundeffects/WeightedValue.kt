package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.functions.Function1

class WeightedValue(val value: Any?, val weight: Float) : ValueResolver {
    override fun resolve(file: SizeLimitedCache): ResolvedValue {
        // A null value skips the mapper. A non-null value needs the cache's mapper to be a Function1.
        return ResolvedValue(weight, value?.let { (file.mapper as Function1<Any, BandControl>).invoke(it) })
    }

    /**
     * Equal only when both weight and value match, the same fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean =
        other is WeightedValue && other.weight == weight && other.value == value

    override fun hashCode(): Int {
        // A fixed 1.0f factor is folded in ahead of the weight.
        val result = HashHelper.hashFloat(1.0f, (value?.hashCode() ?: 0) * 31, 31)
        return weight.hashCode() + result
    }
}
