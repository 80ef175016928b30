/*
 * Performs an HTTPS GET on the URL that RemoteConfig builds, reads the whole body and passes it to
 * onSuccess as a JSONObject. Any response code other than 200 and any exception along the way
 * reach onError as a string. This includes a failed cast for a non-HTTPS URL, malformed JSON and
 * exceptions thrown by onSuccess itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

private suspend fun RemoteConfig.jsonFetch(
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onError: suspend (String) -> Unit,
) {
    try {
        (buildUrl().openConnection() as HttpsURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            // Caller headers are set after Accept, so a header named Accept replaces the JSON
            // default.
            headers.forEach { (key, value) ->
                setRequestProperty(key, value)
            }
        }.let { connection ->
            when (val responseCode = connection.responseCode) {
                // Only 200 counts as success, so a code such as 204 is reported through onError.
                HttpsURLConnection.HTTP_OK -> {
                    connection.inputStream.let { inputStream ->
                        BufferedReader(InputStreamReader(inputStream))
                            .let { reader ->
                                StringBuilder()
                                    .let { output ->
                                        generateSequence {
                                            // readLine strips line terminators and returns null at
                                            // end of stream, which ends the sequence, so the lines
                                            // are joined with no separator.
                                            reader.readLine()
                                        }.forEach {
                                            output.append(it)
                                        }

                                        reader.close()
                                        inputStream.close()

                                        JSONObject(output.toString()).let {
                                            onSuccess.invoke(it)
                                        }
                                    }
                            }
                    }
                }
                else -> onError(
                    "Bad response code: ${
                        responseCode
                    }"
                )
            }
        }
    } catch (e: Exception) {
        // Some exceptions have a null message, and toString is used for those.
        onError(e.message ?: e.toString())
    }
}
