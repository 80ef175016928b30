/*
 * Names three states reported as a CollectionState: SDK absent, collection on, collection off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Whether an SDK following sessions collects data, as a session start event reports it.
 */
enum class DataCollectionState : CollectionState {
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
