/*
 * Function object that takes a Context and, for kind 0, wraps the platform MeasurementManager in a
 * MeasurementManagerWrapper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementServiceProvider(
    @JvmField val context: Context,
    // 0: platform measurement manager, otherwise unsupported
    @JvmField val kind: Int
) : LambdaBase(1), Function1<Context, Any> {

    override fun invoke(it: Context): Any {
        return when (kind) {
            // The Context passed to invoke is ignored, and the one given to the constructor is
            // used instead.
            0 -> MeasurementManagerWrapper(MeasurementManager.get(context))
            1 -> throw RuntimeException("Stub!")
            else -> throw RuntimeException("Stub!")
        }
    }
}
