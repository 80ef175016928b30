package com.lanrilor.equalizersoundbooster.soundeffects

/** Details of one process of the app (AndroidApplicationInfo). */
class ProcessDetails
