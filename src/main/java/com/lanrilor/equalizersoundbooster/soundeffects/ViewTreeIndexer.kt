/*
 * Holds the upload timer and the last accepted digest, and sends one index request per call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.GraphRequest
import java.util.Timer

/**
 * Codeless event setup: sends the current screen's view tree to the app-indexing endpoint every
 * second (IndexingTask), skipping a tree whose digest the server already accepted.
 */
class ViewTreeIndexer {
    @JvmField var indexingTimer: Timer? = null
    @JvmField var previousDigest: String? = null

    /** Runs the request; a successful answer makes its digest the one compared next time. */
    fun processRequest(request: GraphRequest?, digest: String?) {
        if (request == null) return
        // executeAndWait blocks the calling thread; a response without a JSON body leaves the
        // stored digest unchanged.
        val response = request.executeAndWait().jsonObject ?: return
        // optString turns a boolean true into "true", so both a JSON boolean and the string "true"
        // pass.
        if ("true" == response.optString("success")) previousDigest = digest
    }
}
