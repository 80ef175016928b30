/*
 * A mutable holder whose token is an empty string until it is assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Mediation settings of the ad config: the attribution app token.
 */
class MediationConfig {
    var token: String = ""
}
