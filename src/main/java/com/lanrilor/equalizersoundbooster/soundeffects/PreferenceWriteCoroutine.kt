package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException

import kotlin.Unit

class PreferenceWriteCoroutine(
    val repository: PreferenceRepository,
    val value: String,
    completion: Continuation2?,
) : SuspendBlock(2, completion), Function2<TaskScope, Continuation2, Any?> {

    var label = 0

    override fun create(input: Any?, completion: Continuation2): Continuation2 {
        return PreferenceWriteCoroutine(repository, value, completion)
    }

    override fun invoke(scope: TaskScope, completion: Continuation2): Any? {
        return (create(scope, completion) as PreferenceWriteCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * IOException is caught on both the immediate and the resumed path, so the coroutine still
     * returns Unit; other exceptions propagate.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    val store = PreferenceRepository.dataStoreDelegate.getValue(
                        repository.context,
                        RepositoryDelegates.delegatedProperties[0]
                    ) as PreferenceStore
                    val block = StoreValueBlock(value, null)
                    // Set before updateData so a suspended call resumes in branch 1, where the
                    // result carries the write's outcome.
                    label = 1
                    if (store.updateData(EditTransform(block, null), this) === suspended) {
                        return suspended
                    }
                } catch (e: IOException) {
                    e.toString()
                }
            }
            1 -> {
                try {
                    result.getOrThrow()
                } catch (e: IOException) {
                    e.toString()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
