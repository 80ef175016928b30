/*
 * Loads and shows interstitial ads, reports app activation and deactivation as Facebook app
 * events, packs text into Data Matrix codewords three values at a time, deletes emoji spans around
 * the cursor, and calls a JavaScript bridge inside a WebView. loadInterstitial stores its result
 * in the shared companion field cachedAd, and showInterstitialIfReady reads that field, so an ad
 * is shown only after a load has finished with a non-null result. In the encoder, encode turns
 * each character into values with encodeChar, encodeChunk packs every full triple into two
 * codewords, and handleEndOfData writes what is left. The session logging helpers use
 * SESSION_QUANTA_MILLIS to put the gap between sessions into a bucket.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.AdRequestCounter as AdListenerHolder
import kotlinx.coroutines.launch
import com.google.zxing.datamatrix.encoder.SymbolInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.Logger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputConnection as EditorConnection
import androidx.emoji2.text.EmojiSpan
import android.text.Selection
import android.webkit.WebView
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import java.util.Locale

/**
 * The type value is read only by toString, where 5 gives "Arrangement#Top". The shared constants
 * ZERO, ONE, TWO and FOUR are plain instances with those type values.
 */
class AdActionHelper constructor(@JvmField val type: Int) : CodewordEncoder, ScaleStrategy, VerticalArrangement,
    OpenHelperFactory, HelperBehavior, HelperCapability {

    /**
     * The marker is not stored; every instance made this way has type 11.
     */
    constructor(marker: VariantMarker) : this(11)

    companion object {
        @JvmField
        var isLoading: Boolean = false

        // Shared by all instances. loadInterstitial overwrites it with each load result, null
        // included, and showInterstitialIfReady shows it only when it is non-null.
        @JvmField
        var cachedAd: AdListenerHolder? = null

        @JvmField
        var defaultInstance: AdActionHelper? = null

        // logDeactivateApp uses this instance as the receiver for checkClockSkew.
        @JvmField
        val ZERO = AdActionHelper(0)

        // Ascending upper bounds in milliseconds, from 300,000 (5 minutes) to 31,536,000,000 (365
        // days). logDeactivateApp reports the index of the first bound that is not below the gap
        // between sessions. There are 19 bounds, so a longer gap gets index 19.
        @JvmField
        val SESSION_QUANTA_MILLIS = longArrayOf(
            300_000L, 900_000L, 1_800_000L, 3_600_000L, 21_600_000L, 43_200_000L, 86_400_000L,
            172_800_000L, 259_200_000L, 604_800_000L, 1_209_600_000L, 1_814_400_000L, 2_419_200_000L,
            5_184_000_000L, 7_776_000_000L, 10_368_000_000L, 12_960_000_000L, 15_552_000_000L,
            31_536_000_000L
        )

        @JvmField
        val ONE = AdActionHelper(1)

        @JvmField
        val TWO = AdActionHelper(2)

        @JvmField
        val FOUR = AdActionHelper(4)

        // Runs one InterstitialLoader for adUnitId under a fixed 30 second limit through
        // TimeoutRunner.runOrNull and returns its result unchanged. Callers cast the result to
        // AdListenerHolder and take null to mean that no ad was loaded.
        @JvmStatic
        suspend fun loadAdWithTimeout(helper: AdActionHelper, context: Context, adUnitId: String): Any? {

            val timeout = 30_000L

            return TimeoutRunner.runOrNull(timeout, InterstitialLoader(context, adUnitId, null))
        }

        // Does nothing when the view is null or the script is null or empty. If evaluateJavascript
        // throws IllegalStateException, the same script is loaded as a javascript: URL.
        @JvmStatic
        fun evaluateScript(view: WebView?, s: String?) {
            if (view != null && !s.isNullOrEmpty()) {
                try {
                    view.evaluateJavascript(s, null)
                } catch (e: IllegalStateException) {
                    view.loadUrl("javascript: $s")
                }
            }
        }

        // Runs only when the cursor is collapsed, meaning selection start equals end. The range is
        // widened by beforeLength and afterLength, counted in chars or in whole code points. Text
        // is deleted only when an EmojiSpan overlaps that range, and then the range grows to cover
        // each such span. Returns true only when it deleted text. A null editable, a negative
        // length, a real selection or an invalid code point range gives false and changes nothing.
        @JvmStatic
        fun deleteSurroundingText(
            connection: EditorConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    if (inCodePoints) {
                        // Walk backwards by code points, keeping surrogate pairs together; -1 marks an invalid range
                        var remainingBefore = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        run {
                            if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                                // waitingForHigh is set after a low surrogate, so that it and the
                                // high surrogate before it count as one code point. Example: with
                                // "a😀" and the cursor at 3, beforeLength 1 passes over index 2 and
                                // then index 1, ending with selectionStart at 1.
                                var waitingForHigh = false
                                while (true) {
                                    if (remainingBefore == 0) {
                                        return@run
                                    }
                                    // At the start of the text, being halfway through a pair makes
                                    // the range invalid. Otherwise the walk stops at 0, which may
                                    // cover fewer code points than were asked for.
                                    if (--selectionStart < 0) {
                                        if (waitingForHigh) {
                                            break
                                        }
                                        selectionStart = 0
                                        return@run
                                    }
                                    val charAt = editable[selectionStart]
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break
                                        }
                                        remainingBefore--
                                        waitingForHigh = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--
                                    } else if (Character.isHighSurrogate(charAt)) {
                                        // A high surrogate with no low surrogate after it counts
                                        // as a broken pair, so the range is invalid.
                                        break
                                    } else {
                                        waitingForHigh = true
                                    }
                                }
                            }
                            // Reached only after a break or when the precondition fails. The value
                            // -1 tells the check below to return false.
                            selectionStart = -1
                        }
                        // Walk forwards by code points in the same way
                        var remainingAfter = Math.max(afterLength, 0)
                        length = editable.length
                        run {
                            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                                // After a high surrogate, waitingForLow requires the next char to
                                // be a low surrogate. The pair moves selectionEnd by two but uses
                                // up only one of remainingAfter.
                                var waitingForLow = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // From here on, length holds the end index of the range,
                                        // not the text length.
                                        length = selectionEnd
                                        return@run
                                    }
                                    // At the end of the text, length keeps the text length, so the
                                    // range is clipped there unless it stops halfway through a
                                    // pair.
                                    if (selectionEnd >= length) {
                                        if (waitingForLow) {
                                            break
                                        }
                                        return@run
                                    }
                                    val charAt = editable[selectionEnd]
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        waitingForLow = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--
                                        selectionEnd++
                                    } else if (Character.isLowSurrogate(charAt)) {
                                        break
                                    } else {
                                        selectionEnd++
                                        waitingForLow = true
                                    }
                                }
                            }
                            length = -1
                        }
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // The char-based range is clamped to the text. Example: cursor 5 with
                        // beforeLength 10 gives start 0.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        length = Math.min(selectionEnd + afterLength, editable.length)
                    }

                    val spans = editable.getSpans(selectionStart, length, EmojiSpan::class.java)
                    // Text is deleted here only when an EmojiSpan overlaps the range. Otherwise
                    // false is returned and nothing is changed.
                    if (spans != null && spans.isNotEmpty()) {
                        // Widen the range so that touched spans are deleted as a whole
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each overlapping span can only push the range outward, so a partly
                            // touched emoji is removed whole.
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        // Clamped again because span bounds replaced the clamped values.
                        val start = Math.max(selectionStart, 0)
                        val end = Math.min(length, editable.length)
                        // The batch edit brackets the deletion, so the connection treats it as one
                        // edit.
                        connection.beginBatchEdit()
                        editable.delete(start, end)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        // Needs at least three values in buffer, and each value is below 40 because of encodeChar.
        // It packs them in base 40 plus one, writes the result as a high byte and a low byte, then
        // drops the three values from the buffer.
        @JvmStatic
        fun encodeChunk(context: EncoderContext, buffer: StringBuilder) {

            val firstChar = buffer[0]
            val secondChar = buffer[1]
            val thirdChar = buffer[2]

            // Example: the values 14, 15 and 16 ("ABC") give 14*1600+15*40+16+1 = 23017, which is
            // written as 89 and 233. The largest result, 39*1600+39*40+39+1 = 64000, still fits in
            // two bytes.
            val resultIndex = firstChar.code * 1600 + secondChar.code * 40 + thirdChar.code + 1

            val output = (resultIndex / 256).toChar()
            val remainder = (resultIndex % 256).toChar()
            val tempString = String(charArrayOf(output, remainder))
            (context.codewords as StringBuilder).append(tempString)

            buffer.delete(0, 3)
        }

        // Logs fb_mobile_activate_app with launch source "Unclassified", but only when auto
        // logging of app events is enabled. The logger is then flushed unless the flush behavior
        // is EXPLICIT_ONLY. Any throwable goes to CrashShieldHandler and is not thrown further,
        // and the method is skipped entirely once this class is flagged.
        @JvmStatic
        fun logActivateApp(context: Context, activityName: String, appId: String?) {
            if (CrashShieldHandler.isObjectCrashing(AdActionHelper::class.java)) return
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                val logger = InternalAppEventsLogger(activityName, appId, null)
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    logger.logEvent("fb_mobile_activate_app", bundle)
                }
                if (InternalAppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                    !CrashShieldHandler.isObjectCrashing(logger)
                ) {
                    try {
                        logger.flush()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, logger)
                    }
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, AdActionHelper::class.java)
            }
        }

        // Returns at once when sessionInfo is null. It derives the gap between sessions and the
        // session length, sets negative values to 0 after calling checkClockSkew, puts the gap
        // into a bucket, and logs fb_mobile_deactivate_app with the session length in seconds as
        // the value.
        @JvmStatic
        fun logDeactivateApp(activityName: String, sessionInfo: SessionInfo?, appId: String?) {
            if (CrashShieldHandler.isObjectCrashing(AdActionHelper::class.java)) return
            if (sessionInfo == null) return
            // A null gap counts as 0, which falls in bucket 0.
            var timeBetweenSessions = try {
                sessionInfo.timeBetweenSessions ?: 0L
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, AdActionHelper::class.java)
                // If the gap cannot be read, nothing is logged.
                return
            }
            val helper = ZERO
            try {
                if (timeBetweenSessions < 0L) {
                    helper.checkClockSkew()
                    timeBetweenSessions = 0L
                }
                val startTime = sessionInfo.sessionStartTime
                val lastEventTime = sessionInfo.sessionEndTime
                var sessionLength = if (startTime != null && lastEventTime != null) {
                    lastEventTime - startTime
                } else 0L

                // Example: a start of 1,000 and an end of 61,000 give 60,000 ms, which is logged
                // as 60.0 seconds.
                if (sessionLength < 0L) {
                    helper.checkClockSkew()
                    sessionLength = 0L
                }
                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)
                // Index of the first quantum that is not shorter than the gap between sessions
                var quantaIndex = 0
                if (!CrashShieldHandler.isObjectCrashing(AdActionHelper::class.java)) {
                    var index = 0
                    try {
                        // Example: a gap of 1,000,000 ms is above 300,000 and 900,000 but not
                        // above 1,800,000, so the index is 2 and the bucket is "session_quanta_2".
                        while (index < SESSION_QUANTA_MILLIS.size && SESSION_QUANTA_MILLIS[index] < timeBetweenSessions) {
                            index++
                        }
                        quantaIndex = index
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, AdActionHelper::class.java)
                    }
                }
                // Locale.ROOT keeps the digits in the bucket name ASCII whatever the default
                // locale is.
                bundle.putString(
                    "fb_mobile_time_between_sessions", String.format(
                        Locale.ROOT,
                        "session_quanta_%d",
                        quantaIndex
                    )
                )
                bundle.putString("fb_mobile_launch_source", sessionInfo.sourceApplicationInfo?.toString() ?: "Unclassified")
                // The log time is in seconds, and 0 when the end time is missing.
                bundle.putLong("_logTime", (sessionInfo.sessionEndTime ?: 0L) / 1000)
                val logger = InternalAppEventsLogger(activityName, appId, null)
                val sessionSeconds = sessionLength.toDouble() / 1000L
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        logger.logEvent(
                            "fb_mobile_deactivate_app",
                            sessionSeconds,
                            bundle
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, logger)
                    }
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, AdActionHelper::class.java)
            }
        }
    }

    /**
     * Bundles the callbacks with the ad and starts InterstitialShowTask in the activity's
     * lifecycleScope, so the task is cancelled when that lifecycle is destroyed. cachedAd is
     * dereferenced with !! inside the coroutine, so a null ad throws there and not in the caller.
     */
    fun showAd(
        activity: AppCompatActivity,
        cachedAd: AdListenerHolder?,
        onAdClicked: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit,
        onAdClose: () -> Unit = {}
    ) {
        val callbacks = InterstitialCallbacks(
            onNextAction,
            onAdImpression,
            onAdClicked,
            activity,
            cachedAd,
            onAdClose
        )
        activity.lifecycleScope.launch {
            InterstitialShowTask(activity, cachedAd!!, callbacks).run()
        }
    }

    /**
     * Reads the shared companion cachedAd, not a parameter. When there is no ad, or canShow is
     * false, onNextAction runs at once on the calling thread. Otherwise it is passed on to
     * showAd's callbacks. The cached ad is not cleared here.
     */
    fun showInterstitialIfReady(
        activity: AppCompatActivity,
        canShow: Boolean,
        onNextAction: () -> Unit
    ) {
        val ad = cachedAd
        if (ad != null && canShow) {
            showAd(
                activity = activity,
                cachedAd = ad,
                onNextAction = onNextAction
            )
        } else {
            onNextAction.invoke()
        }
    }

    /**
     * Builds a guarded call such as
     * if(window.omidBridge!==undefined){omidBridge.setState("on",3,null)} from funcName and args.
     * A null argument becomes null, other non-strings use toString, strings starting with "{" are
     * inserted raw as JSON, and other strings are put in double quotes as they are. Nothing
     * happens for a null WebView.
     */
    fun invokeBridgeMethod(webView: WebView?, funcName: String, vararg args: Any?) {
        val handler: Handler?
        if (webView != null) {
            val sb = StringBuilder(128)
            sb.append("if(window.omidBridge!==undefined){omidBridge.")
                .append(funcName)
                .append("(")
            if (args.isNotEmpty()) {
                for (arg in args) {
                    when {
                        arg == null -> sb.append("null")
                        arg !is String -> sb.append(arg)
                        else -> {
                            val json = arg.toString()
                            if (json.startsWith("{")) {
                                sb.append(json)
                            } else {
                                sb.append('"').append(json).append('"')
                            }
                        }
                    }
                    sb.append(",")
                }
                sb.setLength(sb.length - 1) // remove the last comma
            }
            sb.append(")}")
            val jsCommand = sb.toString()
            handler = webView.handler
            // The script runs on the view's own looper when the caller is on a different one. When
            // the handler is null, it runs on the current thread.
            if (handler != null && Looper.myLooper() != handler.looper) {
                handler.post { evaluateScript(webView, jsCommand) }
            } else {
                evaluateScript(webView, jsCommand)
            }
        }
    }

    /**
     * Every config field is cast to the type LazyDatabaseHelper expects, so a field of another
     * type throws ClassCastException.
     */
    override fun create(
        config: OpenHelperConfig
    ): SupportDatabase = LazyDatabaseHelper(
        config.context as Context,
        config.name as String,
        config.cache as SizeLimitedCache,
        config.enabled
    )

    /**
     * Reads characters from context.pos one at a time and appends their values to buffer. After
     * each character it recomputes the codeword count and the remaining symbol capacity. At the
     * end of input it gives back trailing characters that would not fit. On a triple boundary it
     * stops when the lookahead prefers another mode. handleEndOfData always runs afterward to
     * write the buffer.
     */
    override fun encode(
        context: EncoderContext
    ) {
        val buffer = StringBuilder()
        while (context.hasMoreCharacters()) {
            val c = context.currentChar()
            context.pos++

            var lastCharSize = encodeChar(c, buffer)

            // Each full triple in the buffer will become two codewords. Example: 7 values hold 2
            // triples, giving 4 codewords.
            val unwritten = buffer.length / 3 shl 1
            val curCodewordCount = (context.codewords as StringBuilder).length + unwritten
            context.updateSymbolInfo(curCodewordCount)
            val available = (context.symbolInfo as SymbolInfo).dataCapacity - curCodewordCount

            if (!context.hasMoreCharacters()) {
                // Give back characters that cannot be packed into the remaining capacity
                val removed = StringBuilder()
                // With two values left and remaining capacity other than exactly 2, the last
                // character's values are removed and pos steps back. The character is encoded
                // again into removed only to learn its size. symbolInfo is reset so that it is
                // recomputed.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.pos--
                    lastCharSize = encodeChar(context.currentChar(), removed)
                    context.symbolInfo = null
                }
                // With one value left, characters keep being removed unless the last one used a
                // single value and exactly one codeword is still free.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.pos--
                    lastCharSize = encodeChar(context.currentChar(), removed)
                    context.symbolInfo = null
                }
                break
            }

            // The lookahead is checked only when no partial triple is pending. Setting newEncoding
            // to 0 ends this mode.
            if (buffer.length % 3 == 0) {
                val pos = context.pos
                val mode = encodingMode()
                if (EncodationLookahead.lookAheadTest(context.message, pos, mode) != encodingMode()) {
                    context.newEncoding = 0
                    break
                }
            }
        }
        handleEndOfData(context, buffer)
    }

    /**
     * Delegates to Arrangement.Top. sizes and outPositions must not be null, because !! throws
     * otherwise.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray?, outPositions: IntArray?) {
        with(Arrangement.Top) { density.arrange(totalSize, sizes!!, outPositions!!) }
    }

    /**
     * Uses the smaller of the width ratio and the height ratio for both axes, so the scale keeps
     * the aspect ratio and limits the result by the tighter dimension.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val widthRatio = PixelConverter.width(dstSize) / PixelConverter.width(srcSize)
        val heightRatio = PixelConverter.height(dstSize) / PixelConverter.height(srcSize)
        val scale = minOf(widthRatio, heightRatio)
        return AppLauncher.scaleFactor(scale, scale)
    }

    /**
     * The second id is tried only when the first attempt returns null. Each attempt has its own 30
     * second limit, so the worst case is about 60 seconds.
     */
    suspend fun loadInterstitialSimple(
        activity: AppCompatActivity,
        it: String,
        afterAdapter: String
    ): Any? {
        val adResult = loadAdWithTimeout(this, activity, it) as AdListenerHolder?
        if (adResult != null) {
            return adResult
        }
        return loadAdWithTimeout(this, activity, afterAdapter)
    }

    /**
     * Tries three ad unit ids in order and returns the first non-null result, or the third
     * attempt's result.
     */
    suspend fun loadInterstitialWithRetry(
        activity: AppCompatActivity,
        usUnitId: String,
        afterAdapter: String,
        retryId: String
    ): Any? {
        val startTime = System.currentTimeMillis()
        val firstAd = loadAdWithTimeout(this, activity, usUnitId) as AdListenerHolder?

        if (firstAd != null) {
            return firstAd
        }

        // Later attempts share a 60 second budget, each one limited to 30 seconds
        var elapsed = System.currentTimeMillis() - startTime
        // Example: if the first attempt used 30,000 ms, the second gets 30,000 ms. If that one
        // then used 25,000 ms more, the elapsed time is 55,000 ms and the third gets 5,000 ms.
        var timeout = minOf(60_000L - elapsed, 30_000L)

        val secondAd = TimeoutRunner.runOrNull(
            timeout, InterstitialLoader(activity, afterAdapter, null)
        ) as AdListenerHolder?

        if (secondAd != null) {
            return secondAd
        }

        elapsed = System.currentTimeMillis() - startTime
        timeout = minOf(60_000L - elapsed, 30_000L)

        return TimeoutRunner.runOrNull(
            timeout, InterstitialLoader(activity, retryId, null)
        )
    }

    /**
     * Appends the values for one character and returns how many values it appended, which lets
     * encode remove exactly that character. Examples: space gives 3, '0' gives 48-44 = 4, 'A'
     * gives 65-51 = 14, and 'a' gives shift value 2 followed by 1.
     */
    fun encodeChar(c: Char, buffer: StringBuilder): Int {
        when {
            c == ' ' -> {
                buffer.append('\u0003')
                return 1
            }
            c in '0'..'9' -> {
                buffer.append((c.code - 44).toChar())
                return 1
            }
            c in 'A'..'Z' -> {
                buffer.append((c.code - 51).toChar())
                return 1
            }
            // Only control characters are left at this point, because digits, upper case letters
            // and space were matched earlier.
            c < ' ' -> {
                // Control characters: shift 1 followed by the raw value.
                buffer.append('\u0000')
                buffer.append(c)
                return 2
            }
            c in '!'..'/' -> {
                // Punctuation through shift 2.
                buffer.append('\u0001')
                buffer.append((c.code - 33).toChar())
                return 2
            }
            c in ':'..'@' -> {
                // Punctuation through shift 2.
                buffer.append('\u0001')
                buffer.append((c.code - 43).toChar())
                return 2
            }
            c in '['..'_' -> {
                // Punctuation through shift 2.
                buffer.append('\u0001')
                buffer.append((c.code - 69).toChar())
                return 2
            }
            c in '`'..'\u007f' -> {
                // Lower case and remaining symbols through shift 3.
                buffer.append('\u0002')
                buffer.append((c.code - 96).toChar())
                return 2
            }
            else -> {
                // Upper shift, then the character from the lower half.
                buffer.append("\u0001\u001e")
                // Example: 'é' (233) becomes 105 ('i'), which is encoded as 2 and 9, so the call
                // returns 2 + 2 = 4 values.
                return encodeChar((c.code - 128).toChar(), buffer) + 2
            }
        }
    }

    /**
     * The mode id that encode passes to EncodationLookahead.lookAheadTest and compares with its
     * result.
     */
    fun encodingMode(): Int {
        return 1
    }

    /**
     * Writes the values left in the buffer according to how many remain after full triples (0, 1
     * or 2), adds the 254 unlatch codeword when the case requires it, and always sets newEncoding
     * to 0 at the end.
     */
    fun handleEndOfData(
        context: EncoderContext, buffer: StringBuilder
    ) {
        val unwritten = buffer.length / 3 shl 1
        val rest = buffer.length % 3

        val curCodewordCount = (context.codewords as StringBuilder).length + unwritten
        context.updateSymbolInfo(curCodewordCount)
        val available = (context.symbolInfo as SymbolInfo).dataCapacity - curCodewordCount

        // Two leftover values are completed into a triple with a shift 1 value of 0, so they pack
        // into two codewords.
        if (rest == 2) {
            buffer.append('\u0000') // Shift 1

            while (buffer.length >= 3) {
                encodeChunk(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe') //Unlatch
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                encodeChunk(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe') //Unlatch
            }
            context.pos--
        } else {
            // Any other leftover count reaching this branch throws.
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }

            while (buffer.length >= 3) {
                encodeChunk(context, buffer)
            }
            // The unlatch is written when capacity remains or more input follows.
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe') //Unlatch
            }
        }

        context.newEncoding = 0
    }

    /**
     * Chooses the loading strategy from the AdParcelable subtype: one id, two ids in priority
     * order, or three ids under the shared time budget. Any other subtype throws
     * UnexpectedStateException. The result, even null, replaces the shared cachedAd.
     */
    suspend fun loadInterstitial(
        activity: LauncherActivity,
        action: AdParcelable
    ): Any? {
        val ad = when (action) {
            is AdUnitIdSingle -> loadAdWithTimeout(this, activity, action.adUnitId)
            is AdUnitIdDouble -> loadInterstitialSimple(
                activity,
                action.adUnitIdHighPriority,
                action.adUnitIdLowPriority
            )
            is AdUnitIdTriple -> loadInterstitialWithRetry(
                activity,
                action.adUnitIdHighPriority,
                action.adUnitIdMediumPriority,
                action.adUnitIdLowPriority
            )
            else -> throw UnexpectedStateException(0)
        } as AdListenerHolder?
        cachedAd = ad
        return ad
    }

    /**
     * Writes a "Clock skew detected" message to the Facebook Logger under APP_EVENTS. It is
     * skipped once this instance is flagged by CrashShieldHandler, and a throwable goes to the
     * handler and is not thrown further.
     */
    fun checkClockSkew() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            Logger.log(
                LoggingBehavior.APP_EVENTS,
                "com.lanrilor.equalizersoundbooster.soundeffects.CC",
                "Clock skew detected"
            )
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Only type 5 has its own text. Every other type uses the default toString.
     */
    override fun toString(): String {
        return when (type) {
            5 -> "Arrangement#Top"
            else -> super.toString()
        }
    }
}
