package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Flag of the onboarding full-screen native ad's third high floor (PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2),
 * beside SubscriptionPlanYearly (high1); defaults to true.
 */
object SubscriptionPlanLifetime : BooleanConfig("show_303_onb3_n_native_high2", true)
