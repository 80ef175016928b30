@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.facebook.internal

/**
 * Callback for a request keyed by OooO0O0; failures are forwarded without touching the cache, only
 * successes are cached.
 */
class Oooo0o(@JvmField val OooO00o: Utility.GraphMeRequestWithCacheCallback, @JvmField val OooO0O0: String) : com.facebook.GraphRequest.Callback {

    override fun onCompleted(response: com.facebook.GraphResponse) {
        val error = response.error
        if (error != null) {
            OooO00o.onFailure(error.exception)
        } else {
            // A response without an error is expected to carry a result; a null here throws
            // instead of caching null.
            val result = checkNotNull(response.jsonObject)
            // Cache the result under the access token before handing it to the callback
            ProfileInformationCache.putProfileInformation(OooO0O0, result)
            OooO00o.onSuccess(result)
        }
    }
}
