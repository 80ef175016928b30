/*
 * Base record of a state object's chain, tagged with the id of its snapshot.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One recorded value of a state object; records are chained through next, newest first.
 */
abstract class DataRecord {
    var next: DataRecord? = null

    var snapshotId: Int = 0
}
