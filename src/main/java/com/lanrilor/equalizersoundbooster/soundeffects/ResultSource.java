package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One-method contract for any object that can hand back a result.
 */
public interface ResultSource {
    Object computeResult() throws Exception;
}
