/*
 * The five states of an installation's registration, from migration through registered or error.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Where an installation's registration stands.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
