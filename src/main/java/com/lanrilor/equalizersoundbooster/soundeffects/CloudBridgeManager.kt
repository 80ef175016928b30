package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

/**
 * Holds the Conversions API Gateway configuration and the events transformed for it
 */
object CloudBridgeManager {
    private val successCodes: HashSet<Int> = hashSetOf(200, 202)
    private val retryableCodes: HashSet<Int> = hashSetOf(503, 504, 429)
    /**
     * Reading this or transformedEvents before configure is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var credentials: CloudBridgeCredentials
    lateinit var transformedEvents: MutableList<Any>
    private var retryCount: Int = 0

    fun configure(datasetID: String, url: String, accessKey: String) {
        // The access key is a secret, so it is masked in the log output
        Logger.log(
            LoggingBehavior.APP_EVENTS,
            "CAPITransformerWebRequests",
            " \n\nCloudbridge Configured: \n================\n" +
                    "datasetID: %s\n" +
                    "url: %s\n" +
                    "accessKey: %s\n\n",
            datasetID,
            url,
            "<redacted>"
        )
        credentials = CloudBridgeCredentials(
            datasetID = datasetID,
            cloudBridgeURL = url,
            accessKey = accessKey
        )
        // Every configure call starts a fresh empty list, so events transformed under earlier
        // credentials are dropped.
        transformedEvents = mutableListOf()
    }

}
