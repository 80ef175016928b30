/*
 * Bundles several independent implementations in one class. Compose font weights become platform
 * typefaces, and both typeface entry points end in the static createTypeface. A codeword encoder
 * writes a length-prefixed, position-randomised run of characters into an EncoderContext. Glide
 * GIF resources are written to files, and barcode requests go to a writer chosen by format. The
 * companion also builds parameter bundles from text found along view paths and uploads crash
 * reports, while codelessMatcher keeps one shared BoundarySettingBinding in that class's
 * companion.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.engine.Resource as BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.appevents.codeless.CodelessMatcher.MatchedView as ResultMatch
import com.facebook.appevents.codeless.CodelessMatcher.ViewMatcher as ViewPathFinder
import com.facebook.appevents.codeless.internal.EventBinding as ViewPathSpec
import com.facebook.appevents.codeless.internal.ParameterComponent as EventParameter
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewTextHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.EnumMap

class DefaultValue :
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
    BitmapProvider,
    PooledMessageHandler,
    BarcodeWriter,
    CodewordEncoder {
    /**
     * Asks Glide to write the resource's original, unmodified data to disk.
     */
    public override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * With no family name, style 0 and FontWeight.Normal give Typeface.DEFAULT, and any other
     * combination gives the default family in the resolved style.
     */
    public override fun createTypeface(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Characters are taken one at a time from ri.pos. After each one the lookahead is run on the
     * rest of the message, and the run goes on only while it returns 5, the value passed in. Any
     * other result sets newEncoding to 0 and stops the loop, with that character already taken.
     * The buffer starts with one placeholder char, which later becomes the length header.
     */
    public override fun encode(ri: EncoderContext) {
        val buffer: StringBuilder = StringBuilder()
        buffer.append('\u0000')
        while (ri.hasMoreCharacters()) {
            val c: Char = ri.currentChar()
            buffer.append(c)
            ri.pos++
            val count: Int = EncodationLookahead.lookAheadTest(ri.message, ri.pos, 5)
            if (count != 5) {
                ri.newEncoding = 0
                break
            }
        }
        // dataCount leaves out the placeholder, while rsBlockSize counts the codewords already
        // written, the data and one header byte before it is passed to updateSymbolInfo.
        val dataCount: Int = buffer.length - 1
        val rsBlockSize: Int = ri.codewords.length + dataCount + 1
        ri.updateSymbolInfo(rsBlockSize)

        // symbolInfo must be set by updateSymbolInfo, or the !! throws; this is true when the
        // symbol still has data capacity beyond this block.
        val rsOddBlock: Boolean = ri.symbolInfo!!.dataCapacity - rsBlockSize > 0
        // The header is filled only when characters remain or capacity is spare; otherwise the
        // placeholder zero stays. Example: dataCount 300 uses the two-char form, 300 / 250 + 249 =
        // 250 then 300 % 250 = 50. Counts above 1555 throw.
        if (ri.hasMoreCharacters() || rsOddBlock) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $dataCount")
            }
        }
        // Each codeword is randomised by its position before it is written
        for (i: Int in 0..<buffer.length) {
            // 149 * n % 255 is evaluated left to right, so with 3 codewords written n is 4 and 596
            // % 255 = 86, plus 1 gives 87. A sum above 255 wraps by 256, so 200 + 87 = 287 becomes
            // 31. n is re-read on each iteration.
            var c: Int = buffer[i].code + (149 * (ri.codewords.length + 1) % 255) + 1
            if (c > 255) {
                c -= 256
            }
            ri.writeCodeword(c.toChar())
        }
    }

    /**
     * Weight is bucketed by hundreds, so FontWeight(550) gives level 5 and sans-serif-medium.
     * Weights 600 and 700, and levels above 10, use plain sans-serif.
     */
    public override fun createFromFamily(fontFamily: FontFamily, weight: FontWeight, style: Int): Typeface? {
        val level = weight.weight / 100
        val weightName =
            when (level) {
                in 0..1 -> "sans-serif-thin"
                in 2..3 -> "sans-serif-light"
                4 -> SANS_SERIF_NAME
                5 -> SANS_SERIF_MEDIUM_NAME
                6, 7 -> SANS_SERIF_NAME
                in 8..10 -> "sans-serif-black"
                else -> SANS_SERIF_NAME
            }

        var typeface: Typeface? =
            if (weightName.isNotEmpty()) {
                val deviceTypeface: Typeface? = createTypeface(weightName, weight, style)
                val fallbackTypeface: Typeface? =
                    Typeface.create(
                        Typeface.DEFAULT,
                        AnalyticsHelper.resolveStyle(style, weight)
                    )
                val defaultTypeface: Typeface? = createTypeface(null, weight, style)

                // The named typeface is kept only if it differs from both the DEFAULT-based
                // typeface and the one built with no family name. Matching either one sends the
                // code to plain sans-serif instead.
                if (deviceTypeface != fallbackTypeface &&
                    deviceTypeface != defaultTypeface
                ) {
                    deviceTypeface
                } else {
                    null
                }
            } else {
                null
            }
        if (typeface == null) {
            typeface = createTypeface(SANS_SERIF_NAME, weight, style)
        }
        return typeface
    }

    /**
     * data must be a Glide Resource holding a GifDrawable, or the casts throw ClassCastException.
     * Writing through a read-only view leaves the drawable's own buffer position untouched. The
     * method returns true only after a finished write and false on IOException.
     */
    public override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable: GifDrawable = (data as BitmapResource<*>).get() as GifDrawable
        var result: Boolean = false
        try {
            val buffer: ByteBuffer =
                drawable.buffer.asReadOnlyBuffer()
            ByteBufferUtil.toFile(buffer, file)
            result = true
        } catch (e: IOException) {
            Log.isLoggable(TAG, Log.WARN)
        }
        return result
    }

    /**
     * The lock is on this DefaultValue instance, and each of the companion's three instances has
     * its own. Companion access is skipped while CrashShieldHandler marks BoundarySettingBinding
     * as crashing, and any Throwable goes to handleThrowable instead of being thrown.
     */
    @get:Synchronized
    val codelessMatcher: BoundarySettingBinding
        get() {
            var current: BoundarySettingBinding? = null
            if (!CrashShieldHandler.isObjectCrashing(BoundarySettingBinding::class.java)) {
                try {
                    current = BoundarySettingBinding.Companion.instance
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, BoundarySettingBinding::class.java)
                }
            }

            if (current == null) {
                val created = BoundarySettingBinding(0)
                current = created
                if (!CrashShieldHandler.isObjectCrashing(BoundarySettingBinding::class.java)) {
                    try {
                        BoundarySettingBinding.Companion.instance = created
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BoundarySettingBinding::class.java)
                    }
                }
            }

            // The instance is read back after the store, so the caller gets whatever the companion
            // now holds, or the local instance when reads are skipped.
            var result: BoundarySettingBinding? = current
            if (!CrashShieldHandler.isObjectCrashing(BoundarySettingBinding::class.java)) {
                try {
                    result = BoundarySettingBinding.Companion.instance
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, BoundarySettingBinding::class.java)
                }
            }
            return result as BoundarySettingBinding
        }

    /**
     * Each call builds a fresh writer for the format and passes contents, format and hints through
     * to it. Formats that are not listed throw IllegalArgumentException.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        hints: EnumMap<EncodeHintType, *>
    ): BitMatrix? {
        val writer: BarcodeWriter? =
            when (format) {
                BarcodeFormat.EAN_8 -> EanWriter(1)
                BarcodeFormat.UPC_E -> EanWriter(2)
                BarcodeFormat.EAN_13 -> EanWriter(0)
                BarcodeFormat.UPC_A -> UpcAWriter(3)
                BarcodeFormat.QR_CODE -> PreloadKeyChecker(12)
                BarcodeFormat.CODE_39 -> OneDWriter(2)
                BarcodeFormat.CODE_93 -> OneDWriter(3)
                BarcodeFormat.CODE_128 -> OneDWriter(1)
                BarcodeFormat.ITF -> OneDWriter(0)
                BarcodeFormat.PDF_417 -> AdBarcodeHelper()
                BarcodeFormat.CODABAR -> CodabarWriter()
                BarcodeFormat.DATA_MATRIX -> PreloadBarcodeHelper(7)
                BarcodeFormat.AZTEC -> JobKey(5)
                else -> throw IllegalArgumentException("No encoder available for format $format")
            }
        return writer?.encode(contents, format, hints)
    }

    companion object {
        private val TAG: String = "GifEncoder"
        private val SANS_SERIF_NAME: String = "sans-serif"
        private val SANS_SERIF_MEDIUM_NAME: String = "sans-serif-medium"
        @JvmField
        val defaultCmp: DefaultValue = DefaultValue()
        @JvmField
        val altCmp: DefaultValue = DefaultValue()
        @JvmField
        val thirdCmp: DefaultValue = DefaultValue()

        /**
         * Null and empty family names are treated alike. AnalyticsHelper.resolveStyle combines
         * style and weight into the platform style, which is then applied to either the default
         * family or the named one.
         */
        @JvmStatic
        public fun createTypeface(platformFamilyName: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 &&
                weight == FontWeight.Normal &&
                (platformFamilyName == null || platformFamilyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }
            val typefaceStyle: Int = AnalyticsHelper.resolveStyle(style, weight)
            if (platformFamilyName == null || platformFamilyName.isEmpty()) {
                return Typeface.defaultFromStyle(typefaceStyle)
            } else {
                return Typeface.create(platformFamilyName, typefaceStyle)
            }
        }

        /**
         * For each parameter, a non-empty static value wins. Otherwise a non-empty path is
         * searched, and the first matched view with non-empty text supplies the value. A parameter
         * with neither is left out, and a repeated name keeps the last value put.
         */
        @JvmStatic
        fun createParameterBundle(
            configSpec: ViewPathSpec,
            rootView: View,
            hostView: View,
        ): Bundle {
            val bundle: Bundle = Bundle()
            for (param: EventParameter in Collections.unmodifiableList<EventParameter>(configSpec.viewParameters)) {
                val staticVal: String? = param.value
                val key: String = param.name
                if (staticVal != null && !staticVal.isEmpty()) {
                    bundle.putString(key, param.value)
                } else {
                    val absolutePath: List<PathComponent> = param.path
                    if (absolutePath.size > 0) {
                        val isRelative: Boolean = param.pathType == "relative"
                        // Relative paths start at the host view, others at the root view
                        val searchRoot: View =
                            if (isRelative) {
                                hostView
                            } else {
                                rootView
                            }
                        val rootId: String = searchRoot.javaClass.simpleName
                        val results: List<ResultMatch> =
                            ViewPathFinder.findViewByPath(configSpec, searchRoot, absolutePath, 0, -1, rootId)
                        for (match: ResultMatch in results) {
                            val foundView: View? = match.getView()
                            if (foundView != null) {
                                val text: String = ViewTextHelper.getTextOfView(foundView)

                                if (text.isNotEmpty()) {
                                    bundle.putString(key, text)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return bundle
        }


        /**
         * Nothing happens while data processing is restricted, and a missing directory yields no
         * files. Valid reports are sorted by SortComparator(3) and the first five are sent, but
         * the handler receives the whole sorted list.
         */
        @JvmStatic
        fun uploadCrashReports() {
            if (!com.facebook.internal.Utility.isDataProcessingRestricted) {
                val dir = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir()
                val reportFiles = dir?.listFiles(
                    java.io.FilenameFilter { _, name ->
                        name.startsWith(com.facebook.internal.instrument.InstrumentUtility.CRASH_REPORT_PREFIX) && name.endsWith(".json")
                    }
                ) ?: emptyArray()
                val reports = reportFiles.map { PendingReport.load(it) }
                    .filter { it.isValid }
                    .sortedWith(SortComparator(3))

                val jsonArray = JSONArray()
                reports.take(
                    5
                ).forEach {
                    jsonArray.put(it)
                }

                com.facebook.internal.instrument.InstrumentUtility.sendReports(
                    "crash_reports",
                    jsonArray,
                    ReportResponseHandler(reports, 1)
                )
            }
        }
    }
}
