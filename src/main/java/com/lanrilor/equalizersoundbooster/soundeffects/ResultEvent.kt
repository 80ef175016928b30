package com.lanrilor.equalizersoundbooster.soundeffects

import retrofit2.Response

/** What a result stream emits for one call: the response, or the error when the call failed. */
class ResultEvent(@JvmField val response: Response<*>?, @JvmField val error: Throwable?)
