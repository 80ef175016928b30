package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The owner of work that AdSessionHelper runs on its own single-thread scheduled executor.
 */
interface ScheduleOwner
