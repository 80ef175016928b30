package com.lanrilor.equalizersoundbooster.soundeffects

/** Collection state of an SDK, as DataCollectionStatus reports it. */
interface CollectionState
