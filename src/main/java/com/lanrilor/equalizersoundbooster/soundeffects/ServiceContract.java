package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Interface that a ServiceBinderStub serves.
 */
public interface ServiceContract {
}
