package com.lanrilor.equalizersoundbooster.soundeffects

data class RequestSpec(
    val url : String,
    val method : String,
    val headers : NetworkHeaders
) {
    // The trailing factor keeps the slot of the body, which is always null.
    override fun hashCode(): Int =
        ((url.hashCode() * 31 + method.hashCode()) * 31 + headers.hashCode()) * 31

    /**
     * Reports itself as NetworkRequest with body=null, matching the hashCode slot.
     */
    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null)"
}
