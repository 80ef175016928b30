package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The state an ad handler holds (BaseAdHandler.holder); its callers read no members of it.
 */
public class StateHolder3 {
}
