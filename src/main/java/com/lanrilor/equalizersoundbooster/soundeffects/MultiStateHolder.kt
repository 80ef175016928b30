/*
 * Holds one untyped payload and one integer, and reuses them for unrelated roles set by how the
 * payload was filled: a growable set of longs, a capped synchronized list, a keyed history of
 * weakly held resources with periodic pruning, or a Glide bitmap-to-bytes transcoder. Each method
 * casts the payload to its own type, so calling it on a holder built for another role throws
 * ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.LinearEasing
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Collections

class MultiStateHolder : ResourceTranscoder<Bitmap, ByteArray> {
    /**
     * Depending on the role, this is the count of stored longs, the list cap, a prune call
     * counter, or the compression quality.
     */
    var totalSize = 0
    var payload: Any? = null

    constructor(payload: Any?, totalSize: Int) {
        this.payload = payload
        this.totalSize = totalSize
    }

    constructor(size: Int, vararg layers: Option) {
        this.payload = layers
        this.totalSize = size
    }

    // Sets up one of the holder's preset configurations, selected by the given mode.
    constructor(resourceType: Int) {
        // Mode 2 leaves the payload null, mode 6 keeps the count at zero, and any unlisted mode
        // falls back to JPEG at quality 100.
        when (resourceType) {
            2 -> {
                totalSize = 0
            }

            3 -> {
                totalSize = 1
                payload = Collections.singletonList<Any?>(null)
            }

            4 -> {
                totalSize = 300
                val sharedList: MutableObjectList<Any?> = MutableObjectList()
                payload = MutableObjectList<Any?>()
            }

            6 -> {
                payload = LinkedHashMap<Any?, Any?>()
            }

            7 -> {
                payload = ArrayList<Any?>()
                totalSize = 128
            }

            else -> {
                payload = Bitmap.CompressFormat.JPEG
                totalSize = 100
            }
        }
    }


    fun containsLong(l: Long): Boolean {
        val size = totalSize
        for (i in 0 until size) {
            if ((payload as LongArray)[i] == l) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun incrementCounter() {
        totalSize++
    }

    @Synchronized
    fun replaceItems(incomingData: List<*>): Boolean {
        (payload as ArrayList<*>).clear()
        // At most totalSize items are kept, so with a cap of 128 a 200-item list keeps its first
        // 128. The result is addAll's, so an empty input returns false.
        return if (incomingData.size > totalSize) {
            (payload as ArrayList<Any?>).addAll(incomingData.subList(0, totalSize))
        } else {
            (payload as ArrayList<Any?>).addAll(incomingData)
        }
    }

    @Synchronized
    fun snapshotItems(): MutableList<Any?> {
        return Collections.unmodifiableList(ArrayList(payload as ArrayList<Any?>))
    }

    /**
     * Later values shift one slot left and the count shrinks, leaving a stale copy in the old last
     * slot: [5,7,9] with count 3 becomes [7,9,9] with count 2. An index at or past the count does
     * nothing.
     */
    fun removeLongAt(index: Int) {
        var i = index
        if (i < totalSize) {
            while (i < totalSize - 1) {
                (payload as LongArray)[i] = (payload as LongArray)[i + 1]
                i++
            }
            totalSize--
        }
    }

    fun addEntry(
        cacheKey: CacheKey?,
        resource: Renderable?,
        metadata: Map<*, *>?,
        timestamp: Long
    ) {
        val entries = (this.payload as LinkedHashMap<CacheKey?, ArrayList<WeakEntry>>).getOrPut(
            cacheKey
        ) { ArrayList() }
        val weakEntry = WeakEntry(WeakReference<Renderable?>(resource), metadata, timestamp)
        if (entries.isNotEmpty()) {
            val size = entries.size
            var inserted = false
            for (i in 0 until size) {
                // Entries stay ordered newest first. The new entry goes before the first one that
                // is not newer, so with 30, 20, 10 a new 20 lands at index 1. If that entry
                // already holds the same resource, it is replaced instead.
                if (timestamp >= entries[i].timestamp) {
                    if (entries[i].reference.get() === resource) {
                        entries[i] = weakEntry
                    } else {
                        entries.add(i, weakEntry)
                    }
                    inserted = true
                    break
                }
            }
            if (!inserted) {
                entries.add(weakEntry)
            }
        } else {
            entries.add(weakEntry)
        }
        pruneEntries()
    }

    fun addLong(l: Long) {
        if (!containsLong(l)) {
            val index = totalSize
            val values = payload as LongArray
            if (index >= values.size) {
                // Capacity at least doubles, so a full 4-slot array grows to 8 and an empty one
                // grows to 1.
                val newCapacity = maxOf(index + 1, values.size * 2)
                payload = values.copyOf(newCapacity)
            }
            (payload as LongArray)[index] = l
            if (index >= this.totalSize) {
                this.totalSize = index + 1
            }
        }
    }

    fun addFloat(f: Float?, i: Int): FloatItem? {
        val item = FloatItem(f, LinearEasing)
        (payload as MutableObjectList<Any?>).add(i, item)
        return item
    }

    constructor()

    fun toSnapshot(): PresetSnapshot {
        return PresetSnapshot(totalSize, payload as Preset)
    }

    companion object {
        @JvmStatic
        fun create(): MultiStateHolder {
            return MultiStateHolder().apply {
                payload = Preset.DEFAULT
            }
        }
    }

    // Periodically drops entries whose referenced resources have been collected.
    fun pruneEntries() {
        // The count only resets after it reaches 10, so calls that see 0 through 9 return early
        // and every eleventh call prunes.
        if (totalSize++ < 10) return
        totalSize = 0
        val entryMap = payload as LinkedHashMap<CacheKey?, ArrayList<WeakEntry>>
        val iterator = entryMap.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            if (entries.size > 1) {
                var lostRefs = 0
                val size = entries.size
                for (i in 0 until size) {
                    // Subtracting lostRefs keeps the index on the right element after each removal
                    // shifts the list left.
                    if (entries[i - lostRefs].reference.get() == null) {
                        entries.removeAt(i - lostRefs)
                        lostRefs++
                    }
                }
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            } else if (entries.firstOrNull()?.reference?.get() == null) {
                iterator.remove()
            }
        }
    }

    override fun transcode(toTransform: Resource<Bitmap>, encodeOptions: Options): Resource<ByteArray> {
        val bitmap: Bitmap = toTransform.get() as Bitmap
        val imageFormat = payload as Bitmap.CompressFormat
        val width = totalSize
        val outputStream = ByteArrayOutputStream()
        // totalSize is the quality from 0 to 100, which lossless formats such as PNG ignore.
        bitmap.compress(imageFormat, width, outputStream)
        // The source bitmap resource is recycled after compression, so callers must not use it
        // again.
        toTransform.recycle()
        return BytesResource(outputStream.toByteArray())
    }
}
