/*
 * Passes the request straight to the shared channel's emit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun dispatchServiceW(service: SharedEventChannel, request: ServiceRequest) {
    service.emit(request)
}
