package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the service methods: one adapted call per interface method.
 */
public abstract class BaseServiceMethodFactory {
}
