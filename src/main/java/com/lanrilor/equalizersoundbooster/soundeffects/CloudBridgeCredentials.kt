/*
 * Holds a dataset ID, URL and access key as an immutable value whose equality and hash depend on
 * all three strings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudBridgeCredentials) return false

        if (datasetID != other.datasetID) return false
        if (cloudBridgeURL != other.cloudBridgeURL) return false
        if (accessKey != other.accessKey) return false

        return true
    }

    /**
     * Folds the three hashes with multiplier 31, wrapping on Int overflow; hashes 1, 2, 3 give 1,
     * then 33, then 1026.
     */
    override fun hashCode(): Int {
        var result = datasetID.hashCode()
        result = 31 * result + cloudBridgeURL.hashCode()
        result = 31 * result + accessKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloudBridgeCredentials(datasetID=$datasetID, cloudBridgeURL=$cloudBridgeURL, accessKey=$accessKey)"
    }
}
