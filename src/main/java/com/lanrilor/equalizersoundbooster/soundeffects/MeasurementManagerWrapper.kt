package com.lanrilor.equalizersoundbooster.soundeffects

import android.adservices.measurement.MeasurementManager

// Holds the platform measurement manager that MeasurementServiceProvider hands out.
class MeasurementManagerWrapper(@JvmField val manager: MeasurementManager)
