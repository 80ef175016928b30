package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Interface that a BinderStub serves.
 */
public interface IRemoteService {
}
