package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's module type (the SDK is not served): a module of the ad controller,
 * kept in the dispatcher's modules by id; update() has it take its waiting messages from the
 * dispatcher's outgoing.
 */
public interface AdModule {
    void update();
}
