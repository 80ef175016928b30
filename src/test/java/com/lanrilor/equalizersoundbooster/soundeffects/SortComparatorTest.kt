/*
 * Checks that SortComparator(0) puts PendingReport entries with a null time first and the rest
 * newest first. With times 100, null and 200, the order is undated, then new (200), then old
 * (100).
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortComparatorTest {

    @Test
    fun errorReportsWithoutTimeComeFirstThenNewestFirst() {
        val old = PendingReport("old", 100L)
        val undated = PendingReport("undated", null)
        val new = PendingReport("new", 200L)

        val sorted = listOf(old, undated, new).sortedWith(SortComparator(0))

        assertEquals(listOf("undated", "new", "old"), sorted.map { it.key })
    }
}
