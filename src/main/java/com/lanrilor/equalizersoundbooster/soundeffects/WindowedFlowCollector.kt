package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads an iterator once and emits windows of windowSize items to a FlowCollector. collectInto
 * picks a strategy from gap = step - windowSize. Overlapping windows use a RingBuffer that grows
 * as needed and drops step items after each emit; other windows use a list that skips gap items
 * between windows. With reuseBuffer, the same mutable buffer is emitted each time, so a collector
 * must finish with it before the next emit; partialWindows decides whether short tail windows are
 * sent.
 */
public class WindowedFlowCollector<T>(
    private val windowSize: Int,
    private val step: Int,
    private val source: Iterator<T>,
    private val reuseBuffer: Boolean,
    private val partialWindows: Boolean,
) {
    public suspend fun collectInto(collector: FlowCollector<List<T>>) {
        val bufferSizeCap = 1024
        // The starting capacity is capped at 1024, so a huge windowSize does not allocate
        // everything up front; the ring grows later if needed.
        val bufferSize = if (windowSize <= bufferSizeCap) windowSize else bufferSizeCap
        // For example, windowSize 3 with step 1 gives gap -2 and uses the ring path. windowSize 2
        // with step 5 gives gap 3, so three items are skipped after each window.
        val gap = step - windowSize
        if (gap < 0) {
            collectRing(collector, bufferSize)
        } else {
            collectList(collector, bufferSize, gap)
        }
    }

    private suspend fun collectRing(collector: FlowCollector<List<T>>, bufferSize: Int) {
        var buffer = RingBuffer<T>(arrayOfNulls<Any?>(bufferSize), 0)
        for (item in source) {
            // After each add, a full buffer is either grown or drained at once, so this check
            // should never find the buffer full before an insert.
            if (buffer.size == buffer.capacity) error("ring buffer is full")
            buffer.elements[(buffer.startIndex + buffer.size) % buffer.capacity] = item
            buffer.size++
            if (buffer.size == buffer.capacity) {
                if (buffer.size < windowSize) {
                    // Grows by about 1.5x plus 1, never past windowSize. For windowSize 10
                    // starting at capacity 4, the steps are 7, then min(11, 10) = 10.
                    val newSize = minOf(buffer.capacity + (buffer.capacity shr 1) + 1, windowSize)
                    // A buffer that starts at index 0 can be copied directly; otherwise unwrap it in order
                    val newElements = if (buffer.startIndex == 0) {
                        buffer.elements.copyOf(newSize)
                    } else {
                        buffer.toArray(arrayOfNulls<Any?>(newSize))
                    }
                    buffer = RingBuffer(newElements, buffer.size)
                } else {
                    // A full buffer of windowSize items is one window. After emitting, the step
                    // oldest items are dropped. With windowSize 3, step 1 and input 1 to 5, this
                    // emits [1,2,3], [2,3,4] and [3,4,5].
                    val window = if (reuseBuffer) buffer else ArrayList<T>(buffer)
                    collector.emit(window)
                    buffer.removeFirst(step)
                }
            }
        }
        if (!partialWindows) return
        // Tail windows shrink by step each time. In the example above, [4,5] is emitted here and
        // then [5] below.
        while (buffer.size > step) {
            val window = if (reuseBuffer) buffer else ArrayList<T>(buffer)
            collector.emit(window)
            buffer.removeFirst(step)
        }
        if (buffer.isNotEmpty()) {
            val window = buffer
            collector.emit(window)
        }
    }

    private suspend fun collectList(collector: FlowCollector<List<T>>, bufferSize: Int, gap: Int) {
        var buffer = ArrayList<T>(bufferSize)
        var gapLeft = 0
        for (item in source) {
            // Skips the gap items that fall between the end of one window and the start of the
            // next.
            if (gapLeft > 0) {
                gapLeft--
                continue
            }
            buffer.add(item)
            if (buffer.size == windowSize) {
                collector.emit(buffer)
                // Without reuseBuffer, a new list is started, so a list already emitted keeps its
                // contents.
                buffer = if (reuseBuffer) buffer.apply { clear() } else ArrayList(windowSize)
                gapLeft = gap
            }
        }
        // For windowSize 2, step 3 and input 1 to 7, the windows are [1,2] and [4,5]; the leftover
        // [7] is emitted only when partialWindows is set.
        if (buffer.isNotEmpty() && (partialWindows || buffer.size == windowSize)) {
            collector.emit(buffer)
        }
    }
}
