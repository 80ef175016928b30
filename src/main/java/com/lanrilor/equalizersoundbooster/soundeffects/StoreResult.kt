/*
 * Four outcomes of a data store read. The two cases without data are singletons, and the others
 * carry the value or the exception.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a data store holds at a moment: a value, nothing read yet, a read failure, or a state it
 * cannot tell. MappingCollector unpacks these for its collectors.
 */
sealed class StoreResult

class StoreValue(val value: Any?) : StoreResult()

object StoreEmpty : StoreResult()

class StoreFailure(val exception: Throwable) : StoreResult()

object StoreUnknown : StoreResult()
