/*
 * A concrete final subclass of BaseTask that adds no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class BaseTaskImpl extends BaseTask {
}
