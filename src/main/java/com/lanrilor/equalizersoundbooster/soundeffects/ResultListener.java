/*
 * T fixes what onResult receives; each call carries one result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Receives one result: a finished task's value or error, or a message to route.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
