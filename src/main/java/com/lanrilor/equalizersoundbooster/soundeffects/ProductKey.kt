/*
 * One method: intercept receives the raw data first and the loader context second.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A fetcher factory (Coil's Fetcher.Factory role over the tree's types): gives a fetch for the data
 * it can serve under the given decode params and image loader, or null so another factory can take it.
 */
interface ProductKey {
    fun intercept(data: Any, params: DecodeParams, holder: ViewModelHolder): FetchResult?
}
