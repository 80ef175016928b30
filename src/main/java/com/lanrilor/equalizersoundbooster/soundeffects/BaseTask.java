package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the tasks (BaseTaskImpl).
 */
public abstract class BaseTask {
}
