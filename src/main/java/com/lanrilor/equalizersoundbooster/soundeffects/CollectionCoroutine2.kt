/*
 * Runs a Coil interceptor chain over the loader's registered interceptors from index zero, with
 * the request as both first and current request and a flag for whether an image was given.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import coil3.EventListener
import coil3.Image
import coil3.ImageLoader
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.size.Size

suspend fun collectionCoroutine2(options: ImageRequest, holder: ImageLoader, dimension: Size, callback: EventListener, renderable: Image?) = RealInterceptorChain(options, holder.components.interceptors, 0, options, dimension, callback, renderable != null).proceed()
