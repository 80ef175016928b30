/*
 * Implements DataStore by reading data straight from delegate and passing each updateData
 * transform to the delegate wrapped in ForwardingBlockRunner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.DataStore as FlowDataSource
import kotlinx.coroutines.flow.Flow as FlowHolder

class ForwardingFlowSource(val delegate: FlowDataSource<Any?>) : FlowDataSource<Any?> {
    override val data: FlowHolder<Any?> get() = delegate.data

    override suspend fun updateData(collector: suspend (Any?) -> Any?): Any? =
        delegate.updateData(ForwardingBlockRunner(collector))
}
