/*
 * Operation subclass whose execute hands its writer and writerFactory to
 * CoroutineBuilders.removeGroup with 0, then calls skipGroup on that same writer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ComposeNodeApplier(size: Int, collectionItem: Int, collectionItemInfo: Int) : Operation(
    size,
    collectionItem,
    collectionItemInfo
) {
    companion object {
        /**
         * Shared instance exposed to Java as a static field.
         */
        @JvmField
        val DEFAULT_APPLIER = ComposeNodeApplier(0,0,3)

    }

    override fun execute(
        keyframe: OperationArgs,
        writerFactory: ContextHolder2,
        pathData: OperationWriter,
        exception: Callback
    ) {
        CoroutineBuilders.removeGroup(pathData, writerFactory, 0)
        pathData.skipGroup()
    }
}
