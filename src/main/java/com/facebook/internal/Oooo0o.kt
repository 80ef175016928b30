package com.facebook.internal

/**
 * Callback for a request keyed by OooO0O0; failures are forwarded without touching the cache, only
 * successes are cached.
 */
class Oooo0o(@JvmField val OooO00o: Oooo0oo, @JvmField val OooO0O0: String) : com.facebook.OooOooo {

    override fun OooO00o(response: com.facebook.Oooo0oo) {
        val error = response.OooO0OO
        if (error != null) {
            OooO00o.OooO0O0(error.OooOo0o)
        } else {
            // A response without an error is expected to carry a result; a null here throws
            // instead of caching null.
            val result = checkNotNull(response.OooO0Oo)
            // Cache the result under the access token before handing it to the callback
            Oooo0O0.OooO00o.put(OooO0O0, result)
            OooO00o.OooO00o(result)
        }
    }
}
