/*
 * Bridges OkHttp's callback-based enqueue into a suspending call. executeRequest builds a request
 * from the RequestSpec and suspends until the callback resumes it. It then converts the response
 * and returns whatever the check yields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

data class CallFactoryNetworkClient(private val callFactory: OkHttpClient) : NetworkClient {

    companion object {
        @JvmStatic
        suspend fun executeRequest(
            callFactory: OkHttpClient,
            requestSpec: RequestSpec,
            checkResponse: HttpResponseCheck,
        ): Any? {
            val request = requestSpec.toRequest()
            val call = callFactory.newCall(request)
            return suspendCancellableCoroutine<Response> { cont ->
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        cont.resume(response)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWithException(e)
                    }
                })
                // Cancelling the waiting coroutine cancels the HTTP call. An IOException from
                // onFailure is rethrown at the suspension point.
                cont.invokeOnCancellation { call.cancel() }
            }.use {
                val response = it.toHttpResponse()
                checkResponse(response)
            }
        }
    }
}
