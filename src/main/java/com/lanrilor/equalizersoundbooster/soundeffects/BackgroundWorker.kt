package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.ExecutorService

/**
 * The executor that log writes run on, one after another.
 */
class BackgroundWorker(@JvmField val target: ExecutorService)
