package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the payloads (TypedPayload).
 */
public abstract class PayloadBase {
}
