/*
 * A single Comparator<Any> whose kind, fixed at construction, selects one of many unrelated
 * orderings. Each branch casts both arguments to the type it expects, so the kind must match the
 * elements being sorted or a ClassCastException follows. Kinds 0 and 3 share compareByTimestamp;
 * kind 0 runs it under the crash shield for ErrorReportHandler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler as ReportSender
import java.io.File
import java.util.Comparator
import kotlin.Pair

class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                val report = a as PendingReport
                val other = b as PendingReport
                if (!CrashShieldHandler.isObjectCrashing(ReportSender::class.java)) {
                    try {
                        return compareByTimestamp(report, other)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ReportSender::class.java)
                    }
                }
                // Reports compare as equal while the shield blocks the comparison or after it
                // throws.
                0
            }
            1 -> {
                val key = PropertyKeys.sortIndex
                // A missing sortIndex property counts as 0.0f, so such items sort with those whose
                // index is 0.
                val first = (a as ItemStore).properties.map.get(key) ?: 0.0f
                val second = (b as ItemStore).properties.map.get(key) ?: 0.0f
                (first as Number).toFloat().compareTo((second as Number).toFloat())
            }
            2 -> (a as LayoutSlot).index.compareTo((b as LayoutSlot).index)
            3 -> compareByTimestamp(a as PendingReport, b as PendingReport)
            // newest first
            4 -> (b as File).lastModified().compareTo((a as File).lastModified())
            5 -> (b as File).name.compareTo((a as File).name)
            6 -> {
                // Only the first prefixLength characters count; a shorter file name makes
                // substring throw.
                val length = FileNaming.prefixLength
                (a as File).name.substring(0, length).compareTo((b as File).name.substring(0, length))
            }
            7 -> {
                val record = a as TimedRecord
                val other = b as TimedRecord
                // A null timestamp on the first record returns -1 even when the second record is
                // null too.
                val own = record.timestamp ?: return -1
                val others = other.timestamp ?: return 1
                others.compareTo(own)
            }
            8 -> {
                val bytes = a as ByteArray
                val other = b as ByteArray
                // Length decides first, so any shorter array sorts earlier; equal lengths compare
                // signed bytes, e.g. [1,2] vs [1,5] gives 2-5 = -3.
                if (bytes.size == other.size) {
                    for (i in bytes.indices) {
                        if (bytes[i] != other[i]) {
                            return bytes[i] - other[i]
                        }
                    }
                    0
                } else {
                    bytes.size - other.size
                }
            }
            // Numeric order of the part before the first colon: "10:a" vs "9:b" gives 1, unlike
            // string order; a non-numeric prefix throws NumberFormatException.
            9 -> (a as String).split(":")[0].toInt() - (b as String).split(":")[0].toInt()
            10 -> {
                // compares the span between first and second
                val pair = a as Pair<*, *>
                // The difference of spans: (2,7) has span 5 and (1,3) has span 2, which gives 3,
                // so wider pairs sort later.
                val other = b as Pair<*, *>
                (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((other.second as Number).toInt() - (other.first as Number).toInt())
            }
            11 -> {
                val node = a as UiNode
                val other = b as UiNode
                // zOrder decides first, and placeOrder breaks ties.
                val order = node.layoutState.measureState.zOrder
                val otherOrder = other.layoutState.measureState.zOrder
                if (order == otherOrder) node.placeOrder().compareTo(other.placeOrder()) else order.compareTo(otherOrder)
            }
            12 -> (a as NamedEntry).key.compareTo((b as NamedEntry).key)
            13 -> (a as Double).compareTo(b as Double)
            else -> com.applovin.impl.n7.OooO00o(a as com.applovin.impl.o7, b as com.applovin.impl.o7)
        }
    }

    // reports without a timestamp sort first, the rest newest first
    private fun compareByTimestamp(report: PendingReport, other: PendingReport): Int {
        // With timestamps 5 and 9, 9.compareTo(5) = 1, so the report with 5 sorts after the one
        // with 9; a null first timestamp returns -1 even if both are null.
        val own = report.timestamp ?: return -1
        val others = other.timestamp ?: return 1
        return others.compareTo(own)
    }
}
