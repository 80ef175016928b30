/*
 * Single-method source of the endpoint's URL, built on demand.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.net.URL

/**
 * A remote JSON settings endpoint: buildUrl gives the address that jsonFetch requests.
 */
interface RemoteConfig {
    fun buildUrl(): URL
}
