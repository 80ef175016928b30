package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a request keeps to be cancelled or disposed with; JobRequestDelegate holds the request's job.
 */
interface RequestDelegate
