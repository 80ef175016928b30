package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Made lazily by ConfigProvider(1); nothing reads it yet.
 */
class OnboardingComponent
