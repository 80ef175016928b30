package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Flag of the onboarding full-screen native ad's all-price unit (PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE);
 * defaults to true.
 */
object SubscriptionPlanTrial : BooleanConfig("show_303_onb3_n_native", true)
