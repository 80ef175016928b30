/*
 * A single adapter class whose behaviour depends on what the constructor put into `delegate`: each
 * method casts that field to the type it needs and works on it, so an instance supports only the
 * methods that match its delegate, and any other call fails with a cast error. The methods fall
 * into groups that share no state except `delegate`: forwarding observer and task results,
 * building and migrating SQLite tables and indexes, feeding a Long into a digest, checking a
 * downloaded file's SHA-1 before starting or restarting, handling WebView redirects and web
 * messages, and keeping a multi-value scope map. In the SQLite group, `migrateTable` calls
 * `queryRows`, `createTable` and `createIndex` on the same database, so all four need a
 * `SQLiteDatabase` delegate.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.collection.EmptyGroup
import com.bumptech.glide.load.Option.CacheKeyUpdater as DigestKeyUpdater
import androidx.webkit.JavaScriptReplyProxy as ReplyProxy
import androidx.webkit.WebMessageCompat as WebMessageData
import androidx.webkit.WebViewCompat.WebMessageListener as PostMessageListener
import androidx.webkit.internal.WebMessagePortImpl
import androidx.webkit.internal.WebViewFeatureInternal
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.Callable
import androidx.collection.MutableScatterMap as ScopeHashMap
import androidx.collection.MutableScatterSet as ByteBucketSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONObject
import retrofit2.Response as ApiResponse
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import com.lanrilor.equalizersoundbooster.soundeffects.AdDestroyTracker.Settings as ControllerSettings
import com.lanrilor.equalizersoundbooster.soundeffects.ForegroundState.AdState

/**
 * Each override casts `delegate` at call time, so a mismatched delegate shows up as a
 * ClassCastException in the called method rather than at construction.
 */
class MultiDelegate : ResponseObserver, DigestKeyUpdater<Any>, OnCompleteListener<Any?>, AdCacheLoadListener, Transition,
    WebMessageListenerBoundaryInterface, DownloadListener {
    /**
     * Untyped target that every method casts to its own expected type; it can be reassigned after
     * construction.
     */
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Preallocates by code: 3 gives a list, 6 gives an 8-byte buffer that `update` uses for one
     * Long, 11 gives a two-int array that `getViewBounds` uses for screen coordinates, and any
     * other code gives an empty scatter map for the scope methods.
     */
    constructor(i: Int) {
        when (i) {
            3 -> delegate = ArrayList<Any?>()
            6 -> delegate = ByteBuffer.allocate(8)
            11 -> delegate = IntArray(2)
            else -> {
                val emptyGroup = EmptyGroup
                delegate = ScopeHashMap<Any?, Any?>()
            }
        }
    }

    override fun onComplete() {
        (this.delegate as ResponseObserver).onComplete()
    }

    /**
     * Turns a Task completion into a coroutine resumption. The exception is checked first, so a
     * task that reports an exception resumes with failure even if it is also cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val cancellableContinuation = delegate as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                // Only a task with no exception that was cancelled reaches this branch; cancelling
                // the continuation passes no cause.
                cancellableContinuation.cancel(null)
            } else {
                cancellableContinuation.resumeWith(Result.success(task.result))
            }
        } else {
            cancellableContinuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Appends the pieces `CREATE INDEX `, the index name, ` ON `, the table, `(`, the comma-joined
     * columns and `)`; e.g. name idx_a, table events, columns [a, b] gives CREATE INDEX idx_a ON
     * events(a, b). Names are inserted without quoting.
     */
    fun createIndex(tableDefinition: TableDefinition, table: String) {
        val tableColumns = TextUtils.join(", ", tableDefinition.columns)
        val sb = StringBuilder("CREATE INDEX ")
        HashHelper.appendAll(sb, tableDefinition.tableName, " ON ", table, "(")
        val join = StringFormatter.appendAndBuild(sb, tableColumns, ")")
        (this.delegate as SQLiteDatabase).execSQL(join)
    }

    /**
     * Mixes the key bytes and then the Long's eight bytes into the digest. The buffer uses
     * ByteBuffer's default big-endian order, so 1L adds 00 00 00 00 00 00 00 01.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
        val longValue = value as Long
        messageDigest.update(keyBytes)
        val byteBuffer = this.delegate as ByteBuffer
        // The 8-byte buffer is shared by every call on this instance, so the reset, write and read
        // must not interleave across threads.
        synchronized(byteBuffer) {
            // After one putLong the 8-byte buffer is full, so without moving back to 0 the next
            // call would throw BufferOverflowException.
            byteBuffer.position(0)
            messageDigest.update(byteBuffer.putLong(longValue).array())
        }
    }

    override fun forwardEvent(activeFlagHolder: ActiveFlagHolder) {
        (this.delegate as ResponseObserver).forwardEvent(activeFlagHolder)
    }

    /**
     * Hashes a downloaded file in the app's files directory, compares it with the tracker's
     * expected SHA-1, and either starts or restarts the tracker or asks for a new download.
     */
    override fun deliverResponse(
        callback: ResponseCallback,
        message: AdMessage,
        adParams: Map<*, *>
    ) {
        val adDestroyTracker = this.delegate as AdDestroyTracker
        val sha1 = adDestroyTracker.expectedSha1
        val context = StateFlowFactory.currentContext
        // Stays false when there is no context, no file, no digest or no stream, so those cases
        // lead to a retry unless the mismatch override is set.
        var matches = false
        if (context != null) {
            val file =
                File("${context.filesDir.absolutePath}/adc3/7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5")
            if (file.exists()) {
                val executor = AndroidUtils.executor
                // A missing algorithm is logged and not thrown; the null digest then skips opening
                // and hashing the file.
                val digest = try {
                    MessageDigest.getInstance("SHA1")
                } catch (e: NoSuchAlgorithmException) {
                    StringFormatter.logError(
                        0,
                        0,
                        "Exception while getting Digest",
                        true
                    )
                    null
                }
                val fileInputStream = if (digest == null) null else try {
                    FileInputStream(file)
                } catch (e: FileNotFoundException) {
                    StringFormatter.logError(
                        0,
                        0,
                        "Exception while getting FileInputStream",
                        true
                    )
                    null
                }
                if (digest != null && fileInputStream != null) {
                    // Reads in 8 KiB chunks until read returns 0 or -1, feeding only the bytes
                    // actually read.
                    val buffer = ByteArray(8192)
                    try {
                        try {
                            while (true) {
                                val read: Int = fileInputStream.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                digest.update(buffer, 0, read)
                            }
                            // Zero-padded 40-character hex form of the SHA-1 digest
                            val format = String.format(
                                "%40s",
                                BigInteger(1, digest.digest()).toString(16)
                            ).replace(' ', '0')
                            // The comparison is exact and case-sensitive; toString(16) gives
                            // lowercase hex, so an expected value in uppercase never matches.
                            matches = sha1 == format
                            // On this success path the stream is closed here, and a close failure
                            // is only logged.
                            try {
                                fileInputStream.close()
                            } catch (e: IOException) {
                                StringFormatter.logError(
                                    0,
                                    0,
                                    "Exception on closing MD5 input stream",
                                    true
                                )
                            }
                        } catch (e: IOException) {
                            // A read error escapes as a RuntimeException, which the outer catch
                            // sees. The stream is then closed and the error rethrown, so neither
                            // the start nor the retry below runs.
                            throw RuntimeException("Unable to process file for MD5", e)
                        }
                    } catch (error: Throwable) {
                        // Covers failures thrown before the normal close, so the stream is not
                        // left open when the error propagates.
                        try {
                            fileInputStream.close()
                        } catch (e: IOException) {
                            StringFormatter.logError(
                                0,
                                0,
                                "Exception on closing MD5 input stream",
                                true
                            )
                        }
                        throw error
                    }
                }
            }
        }
        // `ignoreSha1Mismatch` lets a file with a wrong or uncomputed hash proceed as if it
        // matched.
        if (matches || ControllerSettings.ignoreSha1Mismatch) {
            // A tracker that is neither started nor restarting gets its start posted to the main
            // thread.
            if (!adDestroyTracker.started && !adDestroyTracker.restarting) {
                AndroidUtils.runOnMainThread(OmidAndPostTask(adDestroyTracker, 3))
            }
            // When started and restarting, the tracker counts every ad that must be torn down, and
            // `onAdsDestroyed` runs when the count falls to zero.
            if (adDestroyTracker.started && adDestroyTracker.restarting) {
                adDestroyTracker.pendingDestroyCount = 0
                val fullscreenIterator =
                    (adDestroyTracker.adRegistry.fullscreenAds as ConcurrentHashMap<*, ForegroundState>).values.iterator()
                while (fullscreenIterator.hasNext()) {
                    val ad = fullscreenIterator.next() as ForegroundState
                    // Only SHOWN fullscreen ads are counted. The state is checked again under the
                    // ad's lock because the ad may close in between. E.g. two shown ads, where the
                    // second closes first: the count goes 1, 2, then back to 1, and the remaining
                    // listener finishes it later.
                    if (ad.state == AdState.SHOWN) {
                        adDestroyTracker.pendingDestroyCount++
                        val listener = CallbackHolder(adDestroyTracker, 17)
                        var isClosed = false
                        synchronized(ad) {
                            if (ad.state == AdState.CLOSED) {
                                isClosed = true
                            } else {
                                // Set under the same lock as the CLOSED check, so the ad cannot
                                // close between the check and attaching the listener.
                                ad.destroyListener = listener
                            }
                        }
                        if (isClosed) {
                            adDestroyTracker.pendingDestroyCount--
                            if (adDestroyTracker.pendingDestroyCount == 0) {
                                adDestroyTracker.onAdsDestroyed()
                            }
                        }
                    }
                }
                // Every registered ad view is counted without a state check, and each gets its own
                // callback holder.
                val viewIterator = (adDestroyTracker.adRegistry.adViews as Map<*, AdContainerView2>).values.iterator()
                while (viewIterator.hasNext()) {
                    val adView = viewIterator.next() as AdContainerView2
                    adDestroyTracker.pendingDestroyCount++
                    adView.setOnDestroyListenerOrCall(CallbackHolder(adDestroyTracker, 17))
                }
                // With no shown ads and no views the count stays 0, and completion is signalled at
                // once.
                if (adDestroyTracker.pendingDestroyCount == 0) {
                    adDestroyTracker.onAdsDestroyed()
                }
            }
        } else {
            // On a mismatch the tracker logs at level 1 and starts another download through
            // `retryDownload`.
            StateFlowFactory.instance().getLogger().logMessage(
                0,
                1,
                "Downloaded controller sha1 does not match, retrying.",
                false
            )
            adDestroyTracker.retryDownload()
        }
    }

    /**
     * Returns user tables in name order, from sqlite_master.
     */
    fun listTableNames(): ArrayList<String> {
        val cursor = (this.delegate as SQLiteDatabase).rawQuery(
            "SELECT name FROM sqlite_master  WHERE type='table' ORDER BY name",
            null
        )
        val tableNames = ArrayList<String>()
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (true) {
                    tableNames.add(cursor.getString(0))
                    if (!cursor.moveToNext()) {
                        break
                    }
                }
            }
        }
        cursor.close()
        // Walks backwards so that removeAt does not shift entries still to be checked. E.g.
        // [android_metadata, events, sqlite_sequence] becomes [events].
        for (i in tableNames.indices.reversed()) {
            val name = tableNames[i]
            if (name.startsWith("android_") || name.startsWith("sqlite_")) {
                tableNames.removeAt(i)
            }
        }
        return tableNames
    }

    /**
     * A null view gives all-zero bounds. Otherwise it passes x, y, width and height, e.g. a 300x50
     * view at screen point (10, 200) gives boundsJson(10, 200, 300, 50).
     */
    fun getViewBounds(view: View?): JSONObject {
        if (view == null) {
            return JsonWriter2.boundsJson(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        // The two-int array from the constructor is reused as the output buffer of
        // getLocationOnScreen, so concurrent calls on one instance share it.
        val location = delegate as IntArray
        view.getLocationOnScreen(location)
        return JsonWriter2.boundsJson(location[0], location[1], width, height)
    }

    override fun playViewAnimation(holder: ItemHolder) {
        val view = holder.itemView
        if (view != null) {
            view.clearAnimation()
            // Here `delegate` must be an animation resource id Int; clearing first restarts the
            // animation instead of layering it.
            view.startAnimation(AnimationUtils.loadAnimation(view.context, delegate as Int))
        }
    }

    /**
     * Returns false, letting the WebView load normally, for uninitialized modules, null requests
     * and subframe requests. Otherwise it opens the URL outside the WebView and returns true to
     * block the in-view load.
     */
    fun handleMainFrameRedirect(webResourceRequest: WebResourceRequest?): Boolean {
        val adWebView = delegate as AdWebView
        if (!adWebView.moduleInitialized || webResourceRequest == null || !webResourceRequest.isForMainFrame) {
            return false
        }
        val externalUrl = adWebView.externalUrl
        // A set `externalUrl` takes precedence over the URL of the request itself.
        val url = (externalUrl?.let { Uri.parse(it) } ?: webResourceRequest.url)
        if (url != null) {
            AndroidUtils.startActivitySafely(Intent("android.intent.action.VIEW", url), false)
            val adParams = AdParams()
            CoroutineLauncher.putString(adParams, "url", url.toString())
            CoroutineLauncher.putString(adParams, "ad_session_id", adWebView.adSessionId)
            val parentContainer = adWebView.parentContainer
            // Falls back to container id 0 when the web view has no parent container.
            AdMessage(parentContainer?.containerId ?: 0, adParams, "WebView.redirect_detected").send()
            StateFlowFactory.instance().getSessionRegistry()
            val adSessionId = adWebView.adSessionId
            StateFlowFactory.instance().getSessionRegistry().reportRedirect(adSessionId)
            // The redirect is reported before the session is cleared, so the report still finds
            // the session.
            StateFlowFactory.instance().getSessionRegistry().clearSession(adWebView.adSessionId)
            return true
        }
        val adId = adWebView.adId()
        StringFormatter.logError(
            0,
            0,
            "shouldOverrideUrlLoading called with null request url, with ad id: $adId",
            true
        )
        // Even with no URL to open, the load is still blocked after logging.
        return true
    }

    /**
     * Keeps several scopes per key. A single scope is stored directly, and a second distinct scope
     * turns the entry into a set. E.g. add(k, a) stores a; add(k, b) stores {a, b}; adding a again
     * leaves {a, b}.
     */
    fun addScopeEntry(key: Any?, scope: Any?) {
        val scopeMap = delegate as ScopeHashMap<Any?, Any?>
        // A negative result means a new entry, whose slot is the bitwise complement; otherwise the
        // entry already exists at that slot.
        val index = scopeMap.findInsertIndex(key)
        val containsKey: Boolean = index < 0
        val existing = if (containsKey) null else scopeMap.values[index]
        var temp: Any? = scope
        if (existing != null) {
            if (existing is ByteBucketSet<*>) {
                (existing as ByteBucketSet<Any?>).add(scope)
                temp = existing
            } else if (existing !== scope) {
                val newSet = ByteBucketSet<Any?>()
                newSet.add(existing)
                newSet.add(temp)
                temp = newSet
            } else {
                temp = existing
            }
        }
        if (containsKey) {
            // E.g. an insert index of -4 gives slot 3, where both key and value are written
            // directly into the map's arrays.
            val slot = index.inv()
            scopeMap.keys[slot] = key
            scopeMap.values[slot] = temp
        } else {
            scopeMap.values[index] = temp
        }
    }

    /**
     * Builds one column clause per definition. E.g. id INTEGER, flag INTEGER default true, tag
     * TEXT default "x" give CREATE TABLE t (id INTEGER, flag INTEGER DEFAULT 1, tag TEXT DEFAULT
     * 'x').
     */
    fun createTable(eventTableConfig: EventTableConfig) {
        val sb = StringBuilder("CREATE TABLE ")
        sb.append(eventTableConfig.tableName)
        sb.append(" (")
        var i = 0
        while (i < eventTableConfig.columns.size) {
            val columnDefinition = eventTableConfig.columns[i] as ColumnDefinition
            sb.append(columnDefinition.columnName)
            sb.append(" ")
            sb.append(columnDefinition.columnType)
            val defaultValue = columnDefinition.defaultValue
            if (defaultValue != null) {
                // Booleans become 1 or 0, strings are wrapped in single quotes, and other values
                // use toString.
                val defaultText = if (defaultValue is Boolean) {
                    if (defaultValue) "1" else "0"
                } else if (defaultValue is String) {
                    "'$defaultValue'"
                } else {
                    defaultValue.toString()
                }
                sb.append(" DEFAULT ")
                sb.append(defaultText)
            }
            // Separators go only between columns, so the last column is followed directly by the
            // closing parenthesis.
            if (i < eventTableConfig.columns.size - 1) {
                sb.append(", ")
            }
            i++
        }
        sb.append(")")
        (delegate as SQLiteDatabase).execSQL(sb.toString())
    }

    /**
     * Every column is read as a string, SQL NULL stays null, and an empty result gives an empty
     * list.
     */
    fun queryRows(sql: String): ArrayList<Array<String?>> {
        val cursor = (this.delegate as SQLiteDatabase).rawQuery(sql, null)
        val rows = ArrayList<Array<String?>>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val row: Array<String?> = arrayOfNulls(cursor.columnCount)
                for (i in row.indices) {
                    row[i] = cursor.getString(i)
                }
                rows.add(row)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return rows
    }

    /**
     * Brings a table in line with its configured columns and indexes. Any added, changed or
     * removed column triggers a full rebuild by copy; otherwise only indexes are reconciled.
     */
    fun migrateTable(eventTableConfig: EventTableConfig) {
        val existingColumns = ArrayList<ExistingColumnInfo>()
        val tableName = eventTableConfig.tableName
        val tableInfo = queryRows("PRAGMA table_info($tableName)")
        for (row in tableInfo) {
            // SQLite's table_info returns one row per column with its name, type, not-null flag,
            // default and key flag; shorter rows are skipped.
            val columnInfo = if (row.size >= 5) {
                ExistingColumnInfo(row)
            } else {
                null
            }
            if (columnInfo != null) {
                existingColumns.add(columnInfo)
            }
        }
        val keptColumns = ArrayList<String?>()
        val columns = eventTableConfig.columns
        val n = columns.size
        var i = 0
        var tableChanged = false
        while (i < n) {
            val column = columns[i] as ColumnDefinition
            i++
            var j = existingColumns.size - 1
            var found = false
            var matches = false
            while (j >= 0) {
                val existing = existingColumns[j]
                if (existing.name == column.columnName) {
                    val columnName = column.columnName
                    // A name match is kept for copying even when its type or default differs, so
                    // its data survives the rebuild.
                    keptColumns.add(columnName)
                    matches = existing.name == columnName && existing.type == column.columnType &&
                        existing.dfltValue == column.defaultValue
                    existingColumns.removeAt(j)
                    found = true
                    break
                }
                j--
            }
            // A new column, or one whose name, type or default differs, marks the table as
            // changed.
            if (!found || !matches) {
                tableChanged = true
            }
        }
        // Columns left over no longer exist in the definition
        if (existingColumns.size > 0) {
            tableChanged = true
        }
        val database = delegate as SQLiteDatabase
        val indexes = eventTableConfig.indexes
        // The rebuild renames the old table, creates the new one, copies only the kept columns and
        // drops the old table. E.g. old (a, b, c) and new (a, b, d) copy a and b, while d gets its
        // default.
        if (tableChanged) {
            val sb = StringBuilder("ALTER TABLE ")
            sb.append(tableName)
            sb.append(" RENAME TO manager_tmp_table")
            database.execSQL(sb.toString())
            createTable(eventTableConfig)
            val tableColumns = TextUtils.join(", ", keptColumns)
            val sb2 = StringBuilder("INSERT INTO ")
            sb2.append(tableName)
            sb2.append(" (")
            sb2.append(tableColumns)
            sb2.append(") SELECT ")
            sb2.append(tableColumns)
            sb2.append(" FROM manager_tmp_table")
            database.execSQL(sb2.toString())
            database.execSQL("DROP TABLE manager_tmp_table")
            // Indexes move with a renamed table in SQLite and are dropped with it, so all
            // configured indexes are created again on the new table.
            val indexIterator: Iterator<*> = indexes.iterator()
            while (indexIterator.hasNext()) {
                val tableDefinition = indexIterator.next() as TableDefinition
                createIndex(tableDefinition, tableName)
            }
        } else {
            // In SQLite's index_list, the second field of each row is the index name.
            val indexList = queryRows("PRAGMA index_list($tableName)")
            val existingIndexes = ArrayList<String?>()
            for (row in indexList) {
                if (row.size >= 3) {
                    existingIndexes.add(row[1])
                }
            }
            val indexIterator: Iterator<*> = indexes.iterator()
            while (indexIterator.hasNext()) {
                val tableDefinition2 = indexIterator.next() as TableDefinition
                val exists: Boolean = existingIndexes.contains(tableDefinition2.tableName)
                val tableName2 = tableDefinition2.tableName
                if (exists) {
                    // index_info gives one row per indexed column, with the column name third.
                    // Columns are compared by position, so an index on (b, a) configured as (a, b)
                    // is dropped and rebuilt.
                    val indexInfo = queryRows("PRAGMA index_info($tableName2)")
                    val colsToUse = tableDefinition2.columns
                    var needsRebuild: Boolean
                    if (colsToUse.size == indexInfo.size) {
                        needsRebuild = false
                        for (index in colsToUse.indices) {
                            if (colsToUse[index] != indexInfo[index][2]) {
                                needsRebuild = true
                            }
                        }
                    } else {
                        needsRebuild = true
                    }
                    if (needsRebuild) {
                        database.execSQL("DROP INDEX $tableName2")
                        createIndex(tableDefinition2, tableName)
                    }
                } else {
                    createIndex(tableDefinition2, tableName)
                }
                // Handled names are removed here, so the loop below drops only indexes that the
                // configuration does not list.
                existingIndexes.remove(tableName2)
            }
            val staleIterator: Iterator<*> = existingIndexes.iterator()
            while (staleIterator.hasNext()) {
                val staleIndex = staleIterator.next() as String?
                database.execSQL("DROP INDEX $staleIndex")
            }
        }
    }

    /**
     * Removes `scope` from every key. A set loses the scope, and its entry goes once the set is
     * empty; a direct value goes only if it is the identical object.
     */
    fun removeScope(scope: Any?) {
        val scopeMap = delegate as ScopeHashMap<Any?, Any?>
        val metadata: LongArray = scopeMap.metadata
        val lastGroup: Int = metadata.size - 2
        if (lastGroup < 0) {
            return
        }

        var slotCount: Int
        // Each metadata word holds the control bytes of eight slots; a byte below 0x80 marks a used slot
        for (i in 0..lastGroup) {
            var group = metadata[i]
            // When this test matches, none of the word's eight bytes can mark a used slot, so the
            // whole word is skipped.
            if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every word before `lastGroup` and 7 for the word at `lastGroup`,
                // e.g. i = lastGroup - 2 gives 8 - 0 and i = lastGroup gives 8 - 1.
                slotCount = 8 - ((i - lastGroup).inv() ushr 31)

                for (slot in 0 until slotCount) {
                    if ((group and 255L) < 128L) {
                        val index: Int = (i shl 3) + slot
                        val key = scopeMap.keys[index]
                        val value = scopeMap.values[index]
                        val isRemoved: Boolean = if (value is ByteBucketSet<*>) {
                            (value as ByteBucketSet<Any?>).remove(scope)
                            value.isEmpty()
                        } else {
                            value === scope
                        }
                        if (isRemoved) {
                            scopeMap.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's control byte into the low eight bits for the test
                    // above.
                    group = group shr 8
                }
                // Only the word at `lastGroup` has fewer than 8 slots, so this ends the scan after
                // it.
                if (slotCount != 8) break
            }
        }
    }

    /**
     * Returns whether `scope` was removed for `key`. Unlike `removeScope`, the direct-value case
     * compares with equals rather than identity. E.g. {a, b} minus a leaves {b}, and a lone a
     * minus a removes the key.
     */
    fun removeScopeValue(key: Any?, scope: Any?): Boolean {
        val scopeMap = delegate as ScopeHashMap<Any?, Any?>
        val value = scopeMap[key] ?: return false
        if (value is ByteBucketSet<*>) {
            val removed = (value as ByteBucketSet<Any?>).remove(scope)
            if (removed && value.isEmpty()) {
                scopeMap.remove(key)
            }
            return removed
        }

        if (value == scope) {
            scopeMap.remove(key)
            return true
        }
        return false
    }

    /**
     * Advertises the web message listener and array-buffer payloads to the WebView support layer,
     * which lets `onPostMessage` receive binary payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    /**
     * Stores the request's loaded ad in the cache's map under the ad key's id.
     */
    override fun onAdLoaded() {
        val request = delegate as AdLoadRequest
        val cache = request.adCache as AdCache
        val adKey = request.adKey as AdKey
        val map = cache.ads
        val id = adKey.id
        map[id] = request.loadedAd as LoadedAd
    }

    /**
     * Wraps the error as a ResultEvent with no response, passes it to onNext and then completes. A
     * null error, or an onNext that throws, goes to onError instead and skips completion.
     */
    override fun onError(error: Throwable?) {
        val observer = delegate as ResponseObserver

        try {
            if (error == null) {
                throw NullPointerException("error == null")
            }
            observer.onNext(ResultEvent(null, error))
        } catch (failure: Throwable) {
            try {
                observer.onError(failure)
            } catch (secondFailure: Throwable) {
                // If onError itself throws, that failure goes to AppLauncher.throwIfFatal. Both
                // failures then reach the thread's uncaught-exception handler, if one is set.
                AppLauncher.throwIfFatal(secondFailure)
                Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, CompositeError(failure, secondFailure)) }
            }
            return
        }
        observer.onComplete()
    }

    /**
     * A null response is rejected; otherwise the response is wrapped as a successful ResultEvent
     * with no error.
     */
    override fun onNext(obj: Any?) {
        if (obj as ApiResponse<*>? == null) {
            throw NullPointerException("response == null")
        }
        val event = ResultEvent(obj, null)
        (delegate as ResponseObserver).onNext(event)
    }

    /**
     * Converts the boundary objects from the WebView into androidx message, port and reply-proxy
     * types and passes them to the listener in `delegate`; the `!!` assertions throw if a cast or
     * the port list is null.
     */
    override fun onPostMessage(
        webView: WebView,
        invocationHandler: InvocationHandler,
        uri: Uri,
        flag: Boolean,
        invocationHandler2: InvocationHandler
    ) {
        val wMBI: WebMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            invocationHandler
        )!!
        val handlers = wMBI.ports!!
        val ports = Array(handlers.size) { i ->
            WebMessagePortImpl(handlers[i])
        }
        // With array-buffer support, payload type 0 is read as a string and type 1 as bytes. Any
        // other type leaves the message null, and the listener is not called.
        val webMessage: WebMessageData? = if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val wmpbi: WebMessagePayloadBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java,
                    wMBI.messagePayload
                )!!
            val payloadType = wmpbi.type

            if (payloadType == 0) {
                val dataString = wmpbi.asString
                WebMessageData(dataString, ports)
            } else if (payloadType != 1) {
                null
            } else {
                val dataBytes = wmpbi.asArrayBuffer
                WebMessageData(dataBytes, ports)
            }

        } else {
            // Without array-buffer support, only the plain string data of the message is read.
            val dataString2 = wMBI.data
            WebMessageData(dataString2, ports)
        }
        if (webMessage != null) {
            val iobi: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    JsReplyProxyBoundaryInterface::class.java,
                    invocationHandler2
                )!!
            // Gets the proxy peer of the boundary object, passing a CallableTask to
            // getOrCreatePeer as the factory.
            val replyProxy = iobi.getOrCreatePeer(CallableTask(iobi, 1) as Callable<Any>) as ReplyProxy
            val listener = delegate as PostMessageListener
            listener.onPostMessage(webView, webMessage, uri, flag, replyProxy)
        }
    }

}
