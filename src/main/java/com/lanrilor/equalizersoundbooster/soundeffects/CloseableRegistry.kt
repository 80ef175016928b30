/*
 * Collects AutoCloseable objects in insertion order under a shared lock. Once closed is true,
 * addCloseable closes a new closeable immediately instead of storing it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class CloseableRegistry {

    // guarded by lock
    val closeables: MutableSet<AutoCloseable?> = LinkedHashSet<AutoCloseable?>()
    val  keyedCloseables: MutableMap<String?, AutoCloseable?> = LinkedHashMap<String?, AutoCloseable?>()

    val lock = Any()

    /**
     * Marked volatile so addCloseable sees a value written by another thread without taking the
     * lock.
     */
    @Volatile
    var closed = false

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }

        synchronized(lock) {
            closeables.add(closeable)
        }
    }


    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
