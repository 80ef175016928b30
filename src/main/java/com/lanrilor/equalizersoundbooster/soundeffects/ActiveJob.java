package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The job that an ActiveJobProvider hands out.
 */
public interface ActiveJob {
}
