/*
 * Forwards the X request unchanged to the shared channel's emit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun dispatchServiceX(service: SharedEventChannel, request: ServiceXRequest) {
    service.emit(request)
}
